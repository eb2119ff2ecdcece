package com.prisanex.vipfun;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisanex.vipfun.ui.PictureActivity;
import com.prisanex.vipfun.util.ClickThrottle;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.OnceGuide;
import com.prisanex.vipfun.view.ErrorView;
import com.prisanex.vipfun.view.RatioImageView;
import com.prisanex.vipfun.view.TitleBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void onlyCodeA0001IsSuccessAndOtherwiseTheMessageIsToasted() {
        assertEquals(2, JsonResponseUtil.parseJsonArray("{\"code\":\"A0001\",\"msg\":\"a\",\"data\":[1,2]}").size());
        assertEquals("x", JsonResponseUtil.parseJsonObject("{\"code\":\"A0001\",\"data\":{\"msg\":\"x\"}}").getString("msg"));
        assertNull(ShadowToast.getLatestToast());
        assertNull(JsonResponseUtil.parseJsonArray("{\"code\":\"B0001\",\"msg\":\"no list\",\"data\":[1]}"));
        assertEquals("no list", ShadowToast.getTextOfLatestToast());
        assertNull(JsonResponseUtil.parseJsonObject("{\"code\":\"B0001\",\"msg\":\"no object\",\"data\":{}}"));
        assertEquals("no object", ShadowToast.getTextOfLatestToast());
        assertTrue(JsonResponseUtil.isSuccess("{\"code\":\"A0001\",\"msg\":\"done\"}"));
        assertEquals("done", ShadowToast.getTextOfLatestToast());
        assertFalse(JsonResponseUtil.isSuccess("{\"code\":\"B0002\",\"msg\":\"again\"}"));
        assertEquals("again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theErrorViewTakesClicksOnlyOutsideLoading() {
        ErrorView view = new ErrorView(activity);
        List<View> clicks = new ArrayList<>();
        view.setOnLayoutClickListener(clicks::add);
        TextView text = view.findViewById(R.id.error_text);
        assertEquals(2, view.getErrorState());
        assertEquals(activity.getString(R.string.loading_text), text.getText().toString());
        view.performClick();
        view.errorImage.performClick();
        assertTrue(clicks.isEmpty());
        view.setErrorType(1);
        assertEquals(activity.getString(R.string.error_text), text.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.error_progress).getVisibility());
        view.performClick();
        view.errorImage.performClick();
        assertEquals(Arrays.asList(view, view.errorImage), clicks);
        view.setNoDataContent("nothing here");
        view.setErrorType(3);
        assertEquals(3, view.getErrorState());
        assertEquals("nothing here", text.getText().toString());
        view.setErrorType(9);
        assertEquals(3, view.getErrorState());
        view.setVisibility(View.GONE);
        assertEquals(4, view.getErrorState());
        view.setErrorType(2);
        view.hide();
        assertEquals(4, view.getErrorState());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void aClickWithin800msOfTheLastAcceptedOneIsFast() throws Exception {
        Thread.sleep(801);
        assertFalse(ClickThrottle.isFastClick());
        Thread.sleep(500);
        assertTrue(ClickThrottle.isFastClick());
        Thread.sleep(400);
        assertFalse(ClickThrottle.isFastClick());
    }

    @Test
    public void onceGuideRunsEachKeyOnceAndTheViewerGuideOnTheFirstVisitOnly() {
        int[] runs = new int[1];
        OnceGuide guide = new OnceGuide(activity);
        try {
            guide.showOnce("k", () -> {
                throw new IllegalStateException();
            });
            fail();
        } catch (IllegalStateException expected) {
            // not marked as used
        }
        guide.showOnce("k", () -> runs[0]++);
        new OnceGuide(activity).showOnce("k", () -> runs[0]++);
        guide.showOnce("other", () -> runs[0]++);
        assertEquals(2, runs[0]);

        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://api.gallery.example/img/a_10x10.png"));
        PictureActivity first = Robolectric.buildActivity(PictureActivity.class,
                PictureActivity.createIntent(activity, urls, 0)).setup().get();
        ViewGroup root = (ViewGroup) first.findViewById(R.id.guide_anchor).getParent();
        int children = root.getChildCount();
        AppTest.idle(1000);
        assertEquals(children + 1, root.getChildCount());
        root.getChildAt(children).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(children, root.getChildCount());
        PictureActivity second = Robolectric.buildActivity(PictureActivity.class,
                PictureActivity.createIntent(activity, urls, 0)).setup().get();
        AppTest.idle(1000);
        assertEquals(children, ((ViewGroup) second.findViewById(R.id.guide_anchor).getParent()).getChildCount());
    }

    @Test
    public void aRatioImageViewTakesItsHeightFromItsWidth() {
        RatioImageView view = new RatioImageView(activity);
        view.setRatio(16, 9);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(607, view.getMeasuredHeight());
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(300, view.getMeasuredHeight());
        view.setRatio(0, 9);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(200, view.getMeasuredHeight());
    }

    @Test
    public void theTitleBarBuildsWhatItsAttributesAsk() {
        assertEquals(0, new TitleBarView(activity).getChildCount());
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "相册")
                .addAttribute(R.attr.showTitle, "true").addAttribute(R.attr.showBackButton, "true")
                .addAttribute(R.attr.showRightIcon, "true").addAttribute(R.attr.titleColor, "#ff0000").build();
        TitleBarView bar = new TitleBarView(activity, attrs);
        TextView title = (TextView) bar.getChildAt(0);
        TextView back = (TextView) bar.getChildAt(1);
        assertEquals(3, bar.getChildCount());
        assertEquals("相册", title.getText().toString());
        assertEquals(Color.RED, back.getCurrentTextColor());
        bar.setTitleTxt("新标题");
        assertEquals("新标题", title.getText().toString());
        assertEquals("新标题", back.getText().toString());
        List<View> clicks = new ArrayList<>();
        bar.setRightIconClickListener(clicks::add);
        bar.getChildAt(2).performClick();
        assertEquals(1, clicks.size());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
