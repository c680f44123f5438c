/*
 * Holds a fixed table of named int values, all inside the nested Id class, with no methods and no
 * changeable state. The values form one unbroken run from 2131230720 up to 2131231089, one per
 * name, in the same case-sensitive character-code order as the names, so 370 names map to 370
 * distinct values. Most values are literal compile-time constants. Thirteen are blank finals
 * filled in by the static initializer of Id, which the JVM runs once before any of them is first
 * read. Callers only read these fields; nothing here assigns them later or looks them up by name.
 */
package com.solrinex.app;

/**
 * Serves only as an outer namespace with no fields or methods of its own, so references take the
 * form LotteryResourceIds.Id.NAME. Initializing the nested Id class does not require initializing
 * this outer class.
 */
public final class LotteryResourceIds {
    /**
     * Every field is public static final int, so no value can change after class initialization.
     * The compiler requires each blank final here to be assigned exactly once in the static block.
     * A new blank final added without a matching assignment there fails to compile, and so does a
     * second assignment to an existing one.
     */
    public static final class Id {
        /**
         * Names are sorted by raw character codes, so the uppercase ALT through SYM come before
         * every lowercase name, and each value is the previous one plus one. For example, ALT is
         * 2131230720 and SYM, five entries later, is 2131230725. Subtracting 2131230720 from any
         * value gives that name's zero-based position in the list.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        public static final int FUNCTION = 2131230722;
        public static final int META = 2131230723;
        public static final int SHIFT = 2131230724;
        public static final int SYM = 2131230725;
        /**
         * In character-code order, digits sort before the underscore, so action0 (2131230726)
         * comes before action_bar (2131230727). The same rule puts img1 through img5 ahead of
         * imgIcon and text2 ahead of textSpacerNoButtons.
         */
        public static final int action0 = 2131230726;
        public static final int action_bar = 2131230727;
        public static final int action_bar_activity_content = 2131230728;
        public static final int action_bar_container = 2131230729;
        public static final int action_bar_root = 2131230730;
        public static final int action_bar_spinner = 2131230731;
        public static final int action_bar_subtitle = 2131230732;
        public static final int action_bar_title = 2131230733;
        public static final int action_container = 2131230734;
        public static final int action_context_bar = 2131230735;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_menu_divider = 2131230738;
        public static final int action_menu_presenter = 2131230739;
        public static final int action_mode_bar = 2131230740;
        public static final int action_mode_bar_stub = 2131230741;
        public static final int action_mode_close_button = 2131230742;
        public static final int action_text = 2131230743;
        /**
         * actionbarLayoutId comes after action_text because the underscore (code 95) sorts before
         * lowercase b (code 98). Its value, 2131230744, keeps the one-step spacing after
         * action_text at 2131230743.
         */
        public static final int actionbarLayoutId = 2131230744;
        public static final int actions = 2131230745;
        public static final int activity_chooser_view_content = 2131230746;
        public static final int ad_full_id = 2131230747;
        public static final int ad_small_id = 2131230748;
        public static final int ad_time = 2131230749;
        /**
         * ad_full_id, ad_small_id and ad_time take 2131230747 to 2131230749 and all come before
         * add at 2131230750, again because the underscore sorts ahead of a lowercase letter.
         */
        public static final int add = 2131230750;
        public static final int alertTitle = 2131230751;
        public static final int all = 2131230752;
        public static final int always = 2131230753;
        public static final int anchor_bottom = 2131230754;
        public static final int anchor_top = 2131230755;
        public static final int app_video_brightness = 2131230756;
        public static final int app_video_brightness_box = 2131230757;
        public static final int app_video_brightness_icon = 2131230758;
        public static final int arrow_down = 2131230759;
        public static final int arrow_up = 2131230760;
        public static final int async = 2131230761;
        public static final int auto = 2131230762;
        public static final int back = 2131230763;
        public static final int back_tiny = 2131230764;
        public static final int bannerContainer = 2131230765;
        public static final int bannerDefaultImage = 2131230766;
        public static final int bannerTitle = 2131230767;
        public static final int bannerViewPager = 2131230768;
        public static final int baseline = 2131230769;
        public static final int basic = 2131230770;
        public static final int beginning = 2131230771;
        public static final int blocking = 2131230772;
        public static final int bottom = 2131230773;
        public static final int bottom_dialog_list_item_img = 2131230774;
        public static final int bottom_dialog_list_item_mark = 2131230775;
        public static final int bottom_dialog_list_item_mark_view_stub = 2131230776;
        public static final int bottom_dialog_list_item_point = 2131230777;
        public static final int bottom_dialog_list_item_title = 2131230778;
        public static final int bottom_progressbar = 2131230779;
        public static final int bottom_sheet_button = 2131230780;
        public static final int bottom_sheet_first_linear_layout = 2131230781;
        public static final int bottom_sheet_second_linear_layout = 2131230782;
        public static final int box = 2131230783;
        public static final int buttonPanel = 2131230784;
        public static final int cancel_action = 2131230785;
        public static final int center = 2131230786;
        public static final int center_crop = 2131230787;
        public static final int center_horizontal = 2131230788;
        public static final int center_inside = 2131230789;
        public static final int center_vertical = 2131230790;
        public static final int chains = 2131230791;
        public static final int checkbox = 2131230792;
        public static final int chevron = 2131230793;
        public static final int chronometer = 2131230794;
        public static final int circleIndicator = 2131230795;
        public static final int clip_horizontal = 2131230796;
        public static final int clip_vertical = 2131230797;
        public static final int collapseActionView = 2131230798;
        public static final int column = 2131230799;
        public static final int column_reverse = 2131230800;
        public static final int container = 2131230801;
        public static final int content = 2131230802;
        public static final int contentPanel = 2131230803;
        public static final int contentWrap = 2131230804;
        public static final int coordinator = 2131230805;
        public static final int current = 2131230806;
        public static final int current_scene = 2131230807;
        public static final int custom = 2131230808;
        public static final int customPanel = 2131230809;
        public static final int decor_content_parent = 2131230810;
        public static final int default_activity_button = 2131230811;
        public static final int design_bottom_sheet = 2131230812;
        public static final int design_menu_item_action_area = 2131230813;
        public static final int design_menu_item_action_area_stub = 2131230814;
        public static final int design_menu_item_text = 2131230815;
        public static final int design_navigation_view = 2131230816;
        public static final int dialog = 2131230817;
        public static final int dialog_wrapper = 2131230818;
        public static final int disableHome = 2131230819;
        public static final int duration_image_tip = 2131230820;
        public static final int duration_progressbar = 2131230821;
        public static final int edit_query = 2131230822;
        /**
         * emptyView has no initializer on this line; the static block supplies 2131230823, which
         * fills the only gap between edit_query (2131230822) and empty_view_button (2131230824).
         * Because it is not a constant expression, it cannot be a case label in a switch
         * statement, while its literal-valued neighbours can.
         */
        public static final int emptyView;
        /**
         * Uppercase V sorts before the underscore, so emptyView comes before empty_view_button.
         * The four empty_view_ names then fill consecutive slots up to 2131230827.
         */
        public static final int empty_view_button = 2131230824;
        public static final int empty_view_detail = 2131230825;
        public static final int empty_view_loading = 2131230826;
        public static final int empty_view_title = 2131230827;
        public static final int end = 2131230828;
        public static final int end_padder = 2131230829;
        public static final int enterAlways = 2131230830;
        public static final int enterAlwaysCollapsed = 2131230831;
        public static final int exitUntilCollapsed = 2131230832;
        public static final int exo_artwork = 2131230833;
        public static final int exo_content_frame = 2131230834;
        public static final int exo_controller = 2131230835;
        public static final int exo_controller_placeholder = 2131230836;
        public static final int exo_duration = 2131230837;
        public static final int exo_ffwd = 2131230838;
        public static final int exo_next = 2131230839;
        public static final int exo_overlay = 2131230840;
        public static final int exo_pause = 2131230841;
        public static final int exo_play = 2131230842;
        public static final int exo_position = 2131230843;
        public static final int exo_prev = 2131230844;
        public static final int exo_progress = 2131230845;
        public static final int exo_repeat_toggle = 2131230846;
        public static final int exo_rew = 2131230847;
        public static final int exo_shuffle = 2131230848;
        public static final int exo_shutter = 2131230849;
        public static final int exo_subtitles = 2131230850;
        public static final int expand_activities_button = 2131230851;
        public static final int expanded_menu = 2131230852;
        public static final int fade_in = 2131230853;
        public static final int fade_in_out = 2131230854;
        public static final int fade_out = 2131230855;
        /**
         * fbNumber sits at 2131230856, between fade_out and fill, because fa sorts before fb and
         * fb sorts before fi.
         */
        public static final int fbNumber = 2131230856;
        public static final int fill = 2131230857;
        public static final int fill_horizontal = 2131230858;
        public static final int fill_vertical = 2131230859;
        public static final int fit = 2131230860;
        public static final int fit_center = 2131230861;
        public static final int fit_end = 2131230862;
        public static final int fit_start = 2131230863;
        public static final int fit_xy = 2131230864;
        public static final int fixed = 2131230865;
        public static final int fixed_height = 2131230866;
        public static final int fixed_width = 2131230867;
        public static final int flContent = 2131230868;
        public static final int flex_end = 2131230869;
        public static final int flex_start = 2131230870;
        public static final int forever = 2131230871;
        public static final int fullWebView = 2131230872;
        public static final int full_id = 2131230873;
        public static final int fullscreen = 2131230874;
        public static final int ghost_view = 2131230875;
        public static final int grid_item_image = 2131230876;
        public static final int grid_item_subscript = 2131230877;
        public static final int grid_item_title = 2131230878;
        public static final int group_layouttransition_backup = 2131230879;
        public static final int group_list_item_accessoryView = 2131230880;
        public static final int group_list_item_detailTextView = 2131230881;
        public static final int group_list_item_imageView = 2131230882;
        public static final int group_list_item_textContainer = 2131230883;
        public static final int group_list_item_textView = 2131230884;
        public static final int group_list_item_tips_dot = 2131230885;
        public static final int group_list_item_tips_new = 2131230886;
        public static final int group_list_section_header_textView = 2131230887;
        public static final int home = 2131230888;
        public static final int homeAsUp = 2131230889;
        public static final int horizontal = 2131230890;
        public static final int icon = 2131230891;
        public static final int icon_group = 2131230892;
        public static final int ifRoom = 2131230893;
        public static final int image = 2131230894;
        public static final int img1 = 2131230895;
        public static final int img2 = 2131230896;
        public static final int img3 = 2131230897;
        public static final int img4 = 2131230898;
        public static final int img5 = 2131230899;
        public static final int imgIcon = 2131230900;
        /**
         * imgImage is assigned 2131230901 in the static block, exactly between imgIcon
         * (2131230900) and imgRichpushBtnBack (2131230902). The unbroken run holds even though the
         * value is not written on this line.
         */
        public static final int imgImage;
        public static final int imgRichpushBtnBack = 2131230902;
        public static final int imgView = 2131230903;
        public static final int indicatorInside = 2131230904;
        public static final int info = 2131230905;
        public static final int italic = 2131230906;
        public static final int item_touch_helper_previous_elevation = 2131230907;
        public static final int jump_ad = 2131230908;
        public static final int largeLabel = 2131230909;
        public static final int layout_bottom = 2131230910;
        public static final int layout_top = 2131230911;
        public static final int left = 2131230912;
        public static final int left_center = 2131230913;
        /**
         * line1 and line3 sit next to each other at 2131230914 and 2131230915. The names skip a
         * digit but the values do not, so a value follows the name's position in the list, not any
         * number inside the name.
         */
        public static final int line1 = 2131230914;
        public static final int line3 = 2131230915;
        public static final int listMode = 2131230916;
        public static final int list_item = 2131230917;
        public static final int listview = 2131230918;
        public static final int loading = 2131230919;
        public static final int lock_screen = 2131230920;
        public static final int masked = 2131230921;
        public static final int matrix = 2131230922;
        public static final int media_actions = 2131230923;
        public static final int message = 2131230924;
        public static final int middle = 2131230925;
        public static final int mini = 2131230926;
        public static final int mode_in = 2131230927;
        public static final int mode_out = 2131230928;
        public static final int multiply = 2131230929;
        public static final int navigation_header_container = 2131230930;
        public static final int never = 2131230931;
        public static final int none = 2131230932;
        public static final int normal = 2131230933;
        public static final int notification_background = 2131230934;
        public static final int notification_main_column = 2131230935;
        public static final int notification_main_column_container = 2131230936;
        public static final int nowrap = 2131230937;
        public static final int numIndicator = 2131230938;
        public static final int numIndicatorInside = 2131230939;
        public static final int one = 2131230940;
        public static final int overlay_layout_params_backup = 2131230941;
        public static final int overlay_view = 2131230942;
        public static final int packed = 2131230943;
        public static final int parallax = 2131230944;
        public static final int parent = 2131230945;
        public static final int parentMatrix = 2131230946;
        public static final int parentPanel = 2131230947;
        public static final int parent_matrix = 2131230948;
        public static final int pbScaleOne = 2131230949;
        public static final int pbScaleTwo = 2131230950;
        public static final int pin = 2131230951;
        public static final int popLayoutId = 2131230952;
        public static final int preview_layout = 2131230953;
        public static final int progress = 2131230954;
        public static final int progress_circular = 2131230955;
        public static final int progress_horizontal = 2131230956;
        public static final int pushPrograssBar = 2131230957;
        public static final int qmui_dialog_edit_input = 2131230958;
        public static final int qmui_dialog_edit_right_icon = 2131230959;
        public static final int qmui_tab_segment_item_id = 2131230960;
        public static final int qmui_topbar_item_left_back = 2131230961;
        public static final int qmui_view_can_not_cache_tag = 2131230962;
        public static final int qmui_view_offset_helper = 2131230963;
        public static final int radio = 2131230964;
        /**
         * refreshLayout gets 2131230965 from the static block, one above radio and one below
         * right. This keeps all 370 values distinct with none repeated.
         */
        public static final int refreshLayout;
        public static final int right = 2131230966;
        public static final int right_icon = 2131230967;
        public static final int right_side = 2131230968;
        public static final int rlRichpushTitleBar = 2131230969;
        public static final int row = 2131230970;
        public static final int row_reverse = 2131230971;
        public static final int runningTransitions = 2131230972;
        /**
         * rvContent and rvSaiShi are adjacent blank finals set to 2131230973 and 2131230974.
         * Reading either one triggers initialization of Id if it has not run yet, whereas reading
         * a literal-valued field such as row does not.
         */
        public static final int rvContent;
        public static final int rvSaiShi;
        public static final int save_image_matrix = 2131230975;
        public static final int save_non_transition_alpha = 2131230976;
        public static final int save_scale_type = 2131230977;
        public static final int scene_layoutid_cache = 2131230978;
        public static final int screen = 2131230979;
        public static final int scroll = 2131230980;
        public static final int scrollIndicatorDown = 2131230981;
        public static final int scrollIndicatorUp = 2131230982;
        public static final int scrollView = 2131230983;
        public static final int scrollable = 2131230984;
        public static final int search_badge = 2131230985;
        public static final int search_bar = 2131230986;
        public static final int search_button = 2131230987;
        public static final int search_close_btn = 2131230988;
        public static final int search_edit_frame = 2131230989;
        public static final int search_go_btn = 2131230990;
        public static final int search_mag_icon = 2131230991;
        public static final int search_plate = 2131230992;
        public static final int search_src_text = 2131230993;
        public static final int search_voice_btn = 2131230994;
        public static final int select_dialog_listview = 2131230995;
        public static final int sequential = 2131230996;
        public static final int shortcut = 2131230997;
        public static final int showCustom = 2131230998;
        public static final int showHome = 2131230999;
        public static final int showTitle = 2131231000;
        public static final int smallLabel = 2131231001;
        public static final int small_close = 2131231002;
        public static final int small_id = 2131231003;
        public static final int snackbar_action = 2131231004;
        public static final int snackbar_text = 2131231005;
        public static final int snap = 2131231006;
        public static final int space_around = 2131231007;
        public static final int space_between = 2131231008;
        public static final int spacer = 2131231009;
        public static final int split_action_bar = 2131231010;
        public static final int spread = 2131231011;
        public static final int spread_inside = 2131231012;
        public static final int src_atop = 2131231013;
        public static final int src_in = 2131231014;
        public static final int src_over = 2131231015;
        public static final int start = 2131231016;
        public static final int status_bar_latest_event_content = 2131231017;
        public static final int stretch = 2131231018;
        public static final int submenuarrow = 2131231019;
        public static final int submit_area = 2131231020;
        public static final int surface_container = 2131231021;
        public static final int surface_view = 2131231022;
        public static final int switcher = 2131231023;
        public static final int tabMode = 2131231024;
        /**
         * tabNavigation and tabSegment get 2131231025 and 2131231026 from the static block. They
         * sit between tabMode (2131231024) and tag_transition_group (2131231027) because tab sorts
         * before tag, and uppercase M, N and S sort in that order.
         */
        public static final int tabNavigation;
        public static final int tabSegment;
        public static final int tag_transition_group = 2131231027;
        public static final int text = 2131231028;
        public static final int text2 = 2131231029;
        public static final int textSpacerNoButtons = 2131231030;
        public static final int textSpacerNoTitle = 2131231031;
        public static final int text_input_password_toggle = 2131231032;
        public static final int textinput_counter = 2131231033;
        public static final int textinput_error = 2131231034;
        public static final int texture_view = 2131231035;
        public static final int thumb = 2131231036;
        public static final int thumbImage = 2131231037;
        public static final int time = 2131231038;
        public static final int title = 2131231039;
        public static final int titleDividerNoCustom = 2131231040;
        public static final int titleView = 2131231041;
        public static final int title_template = 2131231042;
        public static final int together = 2131231043;
        public static final int top = 2131231044;
        /**
         * topBar gets 2131231045 in the static block. Uppercase B sorts before uppercase P, and
         * both sort before lowercase b, so topBar, topPanel and topbar_right_tv_button appear in
         * that order with the consecutive values 2131231045 to 2131231047.
         */
        public static final int topBar;
        public static final int topPanel = 2131231046;
        public static final int topbar_right_tv_button = 2131231047;
        public static final int total = 2131231048;
        public static final int touch_outside = 2131231049;
        public static final int transitionAlpha = 2131231050;
        public static final int transitionName = 2131231051;
        public static final int transitionPosition = 2131231052;
        public static final int transitionTransform = 2131231053;
        public static final int transition_current_scene = 2131231054;
        public static final int transition_layout_save = 2131231055;
        public static final int transition_position = 2131231056;
        public static final int transition_scene_layoutid_cache = 2131231057;
        public static final int transition_transform = 2131231058;
        public static final int tvClanOne = 2131231059;
        public static final int tvClanTwo = 2131231060;
        /**
         * tvContent is set to 2131231061 during class initialization, between tvClanTwo
         * (2131231060) and tvCount (2131231062). Comparing tvCon with tvCou, n sorts before u, so
         * it takes the earlier slot.
         */
        public static final int tvContent;
        public static final int tvCount = 2131231062;
        public static final int tvIssue = 2131231063;
        public static final int tvLevel = 2131231064;
        public static final int tvMoney = 2131231065;
        public static final int tvName = 2131231066;
        public static final int tvRichpushTitle = 2131231067;
        public static final int tvTime = 2131231068;
        /**
         * tvTitle is assigned 2131231069. It follows tvTime because m sorts before t at the fifth
         * character, and it precedes tv_current because uppercase T sorts before the underscore.
         */
        public static final int tvTitle;
        public static final int tv_current = 2131231070;
        public static final int tv_duration = 2131231071;
        public static final int type_circle = 2131231072;
        public static final int type_rect = 2131231073;
        public static final int uniform = 2131231074;
        public static final int up = 2131231075;
        public static final int useLogo = 2131231076;
        public static final int vertical = 2131231077;
        /**
         * videoPlayer is set to 2131231078 in the static block, one after vertical and one before
         * view_offset_helper.
         */
        public static final int videoPlayer;
        public static final int view_offset_helper = 2131231079;
        public static final int visible = 2131231080;
        public static final int volume_progressbar = 2131231081;
        /**
         * vpContent and webView, the last two blank finals, receive 2131231082 and 2131231083. The
         * run therefore continues without a gap into widget_container at 2131231084.
         */
        public static final int vpContent;
        public static final int webView;
        public static final int widget_container = 2131231084;
        public static final int withText = 2131231085;
        public static final int wrap = 2131231086;
        public static final int wrap_content = 2131231087;
        public static final int wrap_reverse = 2131231088;
        /**
         * wvPopwin is the last entry and holds the top of the range, 2131231089. A value added
         * after it keeps the sequence unbroken only if it is 2131231090; a name inserted in the
         * middle would need every later value moved up by one to keep the same spacing.
         */
        public static final int wvPopwin = 2131231089;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // Each assignment here runs once, in textual order, when the JVM initializes Id, and
            // no code outside the class can read these thirteen fields before that. Callers read
            // these fields from Id at run time instead of holding inlined copies. So a changed
            // value here reaches them without recompiling them, unlike changes to the literal
            // initializers above, which are copied into callers at compile time.
            emptyView = 2131230823;
            imgImage = 2131230901;
            refreshLayout = 2131230965;
            rvContent = 2131230973;
            rvSaiShi = 2131230974;
            // The values 2131231025 and 2131231026 must stay distinct from tabMode and
            // tag_transition_group above, because the language itself does not reject two fields
            // that hold the same int.
            tabNavigation = 2131231025;
            tabSegment = 2131231026;
            topBar = 2131231045;
            tvContent = 2131231061;
            tvTitle = 2131231069;
            videoPlayer = 2131231078;
            vpContent = 2131231082;
            // This is the last assignment; after it, every one of the thirteen blank finals is
            // definitely assigned, which the compiler checks before it accepts the class.
            webView = 2131231083;
        }
    }
}
