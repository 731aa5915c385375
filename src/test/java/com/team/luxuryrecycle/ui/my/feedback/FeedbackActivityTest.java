package com.team.luxuryrecycle.ui.my.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FeedbackActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logIn("13800000017");
        // Storage was granted earlier, so the screen asks nothing on open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private View byText(String text) {
        return TestSupport.oneWithText(activity.getWindow().getDecorView(), text);
    }

    /** The tick shown on a type button (the ImageView next to its label). */
    private View tick(String type) {
        // The tick is taken as child 1 of the label's parent, so a layout change that moves it
        // breaks this lookup.
        return ((ViewGroup) byText(type).getParent()).getChildAt(1);
    }

    /** Opens the gallery from "添加图片" and hands in what PictureSelector returns to the screen. */
    private void pick(List<LocalMedia> result) {
        // PictureSelector refuses an open within 800 ms of its last one (a static it keeps).
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1_000_000_000L);
        byText("添加图片").performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), gallery.getComponent().getClassName());
        // The result listener sits in a static field once the gallery opens. Calling it delivers
        // the pick as the gallery would, and idle lets the screen's update run.
        PictureSelectionConfig.listener.onResult(result);
        shadowOf(activity.getMainLooper()).idle();
    }

    private LocalMedia media(String name) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/" + name);
        // The file marked compressed is the real temp file; the content URI path points to nothing
        // on disk.
        media.setCompressed(true);
        media.setCompressPath(file.getAbsolutePath());
        return media;
    }

    /** A missing type, then a missing text, each shows its message; one type at a time. */
    @Test
    public void missingTypeOrTextShowsItsMessage() {
        View submit = byText("提交");
        // The type is checked before the text, so with neither one set the type message shows.
        submit.performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        ((View) byText("功能异常").getParent()).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tick("功能异常").getVisibility());
        ((View) byText("产品建议").getParent()).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.GONE, tick("功能异常").getVisibility());
        assertEquals(View.VISIBLE, tick("产品建议").getVisibility());

        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Images from the gallery are shown and removable; type, text and the images left are submitted. */
    @Test
    public void submitsTypeTextAndImages() throws IOException {
        RecyclerView grid = activity.findViewById(R.id.fb_gv);
        View addBox = (View) byText("添加图片").getParent();

        // Removing the only image brings the add control back.
        pick(new ArrayList<>(Arrays.asList(media("a.jpg"))));
        // With any image present, the separate add box hides and the grid shows.
        assertEquals(View.GONE, addBox.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.iv_delete_iti).performClick();
        // Idled so the removal's UI update runs before the add box is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.VISIBLE, addBox.getVisibility());

        // Three images (the picker's limit); the first is removed again.
        pick(new ArrayList<>(Arrays.asList(media("b.jpg"), media("c.jpg"), media("d.jpg"))));
        TestSupport.waitFor(() -> grid.getChildCount() == 3);
        grid.getChildAt(0).findViewById(R.id.iv_delete_iti).performClick();
        // A second tap before the grid is laid out again has no position and removes nothing.
        grid.getChildAt(1).findViewById(R.id.iv_delete_iti).performClick();
        TestSupport.waitFor(() -> grid.getChildCount() == 2);

        ((View) byText("其他问题").getParent()).performClick();
        ((EditText) byText("请描述您遇到的问题或建议")).setText("扫码后闪退");

        // The view model's list, which the submit sends, holds the two images left.
        List<String> images = ((AddPicAdapter) grid.getAdapter()).getData();
        assertEquals(2, images.size());
        // Order is kept: removing index 0 shifts c and d down to 0 and 1.
        assertTrue(images.get(0).endsWith("c.jpg") && images.get(1).endsWith("d.jpg"));

        byText("提交").performClick();
        // The screen finishes only after the submit completes, so the toast is read after the
        // wait.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
