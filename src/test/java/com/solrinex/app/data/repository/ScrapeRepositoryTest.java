/*
 * Calls the repository directly and blocks on its observables. One case runs against the default
 * pages, one against a draw page built in the test, and one with no pages at all.
 */
package com.solrinex.app.data.repository;

import static org.junit.Assert.assertEquals;

import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.KaiJiangBean;
import com.solrinex.app.data.bean.TuShuoBean;

import org.junit.Test;

import java.util.List;

public class ScrapeRepositoryTest extends AppTest {
    private final ScrapeRepository repository = ScrapeRepository.Companion.getInstance();

    @Test
    public void photoStoryIsTheFirstImageOfTheFirstWrapper() {
        TuShuoBean story = repository.fetchPhotoStory("https://vipc.cn/photo/1").blockingFirst();
        assertEquals("梅西捧起金球奖", story.getTitle());
        assertEquals("https://vipc.cn/img/cover.png", story.getImg());
    }

    @Test
    public void drawNumbersJoinRedsAndMarkEachBlueGroupAtMostTenDraws() throws Exception {
        StringBuilder page = new StringBuilder("<div id=\"content\">");
        // The first draw has two em fields, reds 01 and 02, a qiu_blue group 03,04 and a
        // blue_white 05, and is expected as 01,02#03,04#05 with issue 1.
        page.append("<div class=\"kj_num kj_erj\"><em>1</em><em>d1</em><i class=\"qiu_red\">01</i><i class=\"qiu_red\">02</i>"
                + "<i class=\"qiu_blue\">03</i><i class=\"qiu_blue\">04</i><i class=\"blue_white\">05</i></div>");
        // Ten more draws, issues 2 to 11 with only red_white numbers, make eleven in all, so a
        // list of ten shows the cap.
        for (int i = 2; i <= 11; i++) {
            page.append("<div class=\"kj_num kj_erj\"><em>").append(i).append("</em><em>d</em>"
                    + "<i class=\"red_white\">06</i><i class=\"red_white\">07</i></div>");
        }
        serve("m.cjcp.com.cn/kaijiang/x/index.html", page.append("</div>").toString());
        List<KaiJiangBean> draws = repository.fetchDrawResults("x").blockingFirst();
        assertEquals(10, draws.size());
        assertEquals("01,02#03,04#05", draws.get(0).getNumber());
        assertEquals("1", draws.get(0).getIssue());
        assertEquals("06,07", draws.get(1).getNumber());
    }

    @Test
    public void aMissingPageEndsTheFetchInAnError() throws Exception {
        // An empty folder, so the tip list page is missing; test() records the error and that no
        // list arrived.
        serve();
        repository.fetchTipList().test().assertError(Throwable.class).assertNoValues();
    }
}
