/*
 * Carries a result as an int code, a String message and a nested DataBean, using plain getters and
 * setters that do no checks. DataBean holds one int id and nineteen String fields, several of them
 * in pic, name and url groups that share a prefix. No method reads one field to set another, so
 * callers interpret each value on their own. A new instance starts with zero ints and null
 * references.
 */
package com.solrinex.app.data.bean;

import java.io.Serializable;

/**
 * Both this class and DataBean implement Serializable, and both must. Serializing a CheckBean with
 * non-null data also writes the DataBean, and that would throw NotSerializableException if
 * DataBean were not serializable. No serialVersionUID is declared, so the runtime derives one from
 * the class shape. Adding or removing members can therefore make earlier serialized copies
 * unreadable.
 */
public class CheckBean implements Serializable {

    /**
     * Stays 0 until set, so an unset code cannot be told apart from a real code of 0.
     */
    private int code;
    /**
     * Null until set, and getData returns it unchanged, so callers must check for null before
     * reading any DataBean field.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so it can be built on its own without an enclosing CheckBean instance.
     */
    public static class DataBean implements Serializable {

        /**
         * The only numeric field; every other DataBean value is a String, and null means it was
         * never set.
         */
        private int id;
        private String userid;
        private String parameter;
        private String appname;
        private String appkey;
        private String mastersecret;
        private String homepic;
        private String homename;
        private String homeurl;
        private String qianjinpic;
        private String qianjinname;
        private String shuaxinpic;
        private String shuaxinname;
        private String moneypic;
        private String moneyname;
        private String bannerurl;
        private String houtuiname;
        private String houtuipic;
        /**
         * Stored as a String rather than a boolean, so any test on it must compare text and decide
         * for itself what null means.
         */
        private String isshow;
        private String moneyurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public String getMastersecret() {
            return mastersecret;
        }

        public void setMastersecret(String mastersecret) {
            this.mastersecret = mastersecret;
        }

        public String getHomepic() {
            return homepic;
        }

        public void setHomepic(String homepic) {
            this.homepic = homepic;
        }

        public String getHomename() {
            return homename;
        }

        public void setHomename(String homename) {
            this.homename = homename;
        }

        public String getHomeurl() {
            return homeurl;
        }

        public void setHomeurl(String homeurl) {
            this.homeurl = homeurl;
        }

        public String getQianjinpic() {
            return qianjinpic;
        }

        public void setQianjinpic(String qianjinpic) {
            this.qianjinpic = qianjinpic;
        }

        public String getQianjinname() {
            return qianjinname;
        }

        public void setQianjinname(String qianjinname) {
            this.qianjinname = qianjinname;
        }

        public String getShuaxinpic() {
            return shuaxinpic;
        }

        public void setShuaxinpic(String shuaxinpic) {
            this.shuaxinpic = shuaxinpic;
        }

        public String getShuaxinname() {
            return shuaxinname;
        }

        public void setShuaxinname(String shuaxinname) {
            this.shuaxinname = shuaxinname;
        }

        public String getMoneypic() {
            return moneypic;
        }

        public void setMoneypic(String moneypic) {
            this.moneypic = moneypic;
        }

        public String getMoneyname() {
            return moneyname;
        }

        public void setMoneyname(String moneyname) {
            this.moneyname = moneyname;
        }

        public String getBannerurl() {
            return bannerurl;
        }

        public void setBannerurl(String bannerurl) {
            this.bannerurl = bannerurl;
        }

        public String getHoutuiname() {
            return houtuiname;
        }

        public void setHoutuiname(String houtuiname) {
            this.houtuiname = houtuiname;
        }

        public String getHoutuipic() {
            return houtuipic;
        }

        public void setHoutuipic(String houtuipic) {
            this.houtuipic = houtuipic;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public String getMoneyurl() {
            return moneyurl;
        }

        public void setMoneyurl(String moneyurl) {
            this.moneyurl = moneyurl;
        }
    }
}
