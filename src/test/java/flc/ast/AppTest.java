/*
 * Drives the screens under Robolectric against local tag data and checks what a user would see as
 * one string of visible texts. launch stores each screen in shown, and view, texts and tap then
 * act on that last launched screen. view idles the main looper first so that posted list results
 * arrive, and tap reports which screen a click started. The tests read static screen state such as
 * the chosen movie and kind.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import fhwui.oilhdo.eierghr.R;
import flc.ast.activity.*;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.event.EventStatProxy;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Activity shown;

    // Starts the screen; prints and returns its texts, each followed by ';'.
    private String launch(Class<? extends Activity> type) {
        shown = Robolectric.buildActivity(type).setup().get();
        String texts = texts(view(android.R.id.content));
        System.out.println(type.getSimpleName() + ": " + texts);
        return texts;
    }

    private <T extends View> T view(int id) {
        // Idling 100 ms runs callbacks posted to the main looper, such as list results, before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shown.findViewById(id);
    }

    private static String texts(View view) {
        // Only shown TextViews count, each as its text plus ';', gathered depth first: rows Red
        // Hill and Lake give "Red Hill;Lake;".
        String texts = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + ";" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
        return texts;
    }

    // Taps the view, or the one with this text, or its row; tells what screen that started.
    private String tap(Object view) {
        ArrayList<View> found = new ArrayList<>();
        view(android.R.id.content).findViewsWithText(found, "" + view, View.FIND_VIEWS_WITH_TEXT);
        // A View argument is tapped as it is; otherwise the first view matching the text is used,
        // and get(0) throws if none matches. From there the loop climbs to the nearest ancestor
        // that has a click listener, such as a list row around its text1 label.
        View tapped = view instanceof View ? (View) view : found.get(0);
        while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();
        tapped.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each tap reports only its own start, or
        // "" if nothing started; substring(17) removes "flc.ast.activity.", so
        // MovieDetailsActivity becomes "MovieDetails;".
        return intent == null ? "" : intent.getComponent().getClassName().substring(17).replace("Activity", ";");
    }

    @Test
    public void explainTabShowsPicksBannerAndStatViewsAndOpensItsScreens() {
        assertTrue(launch(HomeActivity.class).contains("Red Hill;Lake;Red Moon;4.3;4.5;0.0;"));
        assertTrue(EventStatProxy.views.contains(view(R.id.container1)) && EventStatProxy.views.contains(view(R.id.container2)));
        Banner banner = view(R.id.myBanner);
        // The tap must open Town, the page the banner is on after three idle seconds, out of 2
        // pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
        assertEquals("2 Town", banner.getRealCount() + " " + MovieDetailsActivity.myBean.getName());
        String opened = tap("Search") + tap("History") + tap("More");
        // Each kind tap appends the started screen and then the kind index that the tap stored,
        // giving 0, 1 and 2 in turn.
        for (String kind : new String[] {"Action", "Comedy", "Drama"}) opened += tap(kind) + ExplainKindActivity.kind;
        assertEquals("ExplainSearch;HistoryRecord;ExplainMore;ExplainKind;0ExplainKind;1ExplainKind;2MovieDetails;", opened + tap(view(R.id.ivExplainImg2)));
        assertEquals("Lake\n4.5;", launch(MovieDetailsActivity.class));
    }

    @Test
    public void listScreensShowTheirMovies() {
        launch(HomeActivity.class);
        tap("More");
        // More was tapped first, so moreUrl is already set when this screen is launched.
        String lists = launch(ExplainMoreActivity.class) + tap("Red Moon");
        // kind is static and read on resume, so it has to be set before each launch.
        for (ExplainKindActivity.kind = 0; ExplainKindActivity.kind < 3; ExplainKindActivity.kind++) lists += launch(ExplainKindActivity.class);
        launch(ExplainSearchActivity.class);
        // With the field still empty this tap only raises the toast; the next tap searches for "
        // Red ", trimmed to "Red".
        tap("Search");
        ((EditText) view(R.id.etKeyword)).setText(" Red ");
        tap("Search");
        assertEquals("Red Hill;Lake;Red Moon;MovieDetails;Run;Fist;Laugh;Pair;Quiet;Letter;"
                + "Enter a keyword Red ;Search;Red Hill;Red Moon;", lists + ShadowToast.getTextOfLatestToast() + texts(view(android.R.id.content)));
    }

    @Test
    public void historyListsShownMoviesNewestFirstAfterRecreate() {
        // Opens details for picks 1, 2 and 1 again: Red Hill, Lake, Red Hill.
        for (int slot : new int[] {R.id.ivExplainImg1, R.id.ivExplainImg2, R.id.ivExplainImg1}) {
            launch(HomeActivity.class);
            tap(view(slot));
            launch(MovieDetailsActivity.class);
        }
        // Clearing myBean shows that onCreate reads collBean when isColl is set.
        MovieDetailsActivity.collBean = MovieDetailsActivity.myBean;
        MovieDetailsActivity.myBean = null;
        MovieDetailsActivity.isColl = true;
        String seen = launch(MovieDetailsActivity.class);
        // The history survives recreate because it is stored in shared preferences, and the second
        // Red Hill leaves one entry, placed first.
        shown = Robolectric.buildActivity(HistoryRecordActivity.class).setup().recreate().get();
        assertEquals("Red Hill\n4.3;Red Hill;Lake;", seen + texts(view(android.R.id.content)));
    }

    @Test
    public void rankTabsFollowChildrenAndSelection() {
        launch(HomeActivity.class);
        shadowOf(shown).clickMenuItem(1);
        String tabs = texts(view(R.id.tabRank));
        ((TabLayout) view(R.id.tabRank)).getTabAt(1).select();
        tabs += texts(view(R.id.tabRank)) + tap("Pair");
        // HomeActivity adds Rank first, so it is fragment 0; detaching and attaching it rebuilds
        // its views, and the pager must list its movies again.
        androidx.fragment.app.Fragment rank = ((HomeActivity) shown).getSupportFragmentManager().getFragments().get(0);
        rank.getFragmentManager().beginTransaction().detach(rank).attach(rank).commitNow();
        assertEquals("Action;;Comedy;Drama;Drama;Drama;Action;Comedy;;Drama;Drama;Drama;MovieDetails;Run;Fist;Laugh;Pair;Quiet;Letter;",
                tabs + texts(view(R.id.vpRank)));
    }
}
