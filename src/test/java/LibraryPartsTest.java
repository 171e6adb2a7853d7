/*
 * Robolectric tests for helper classes: a children-alpha property, ShortReader, FieldDescriptor,
 * the multiple-permissions contract, ProgressLayer and AppOpenAdLoader. Some tests change static
 * fields (ps.d.value, hr.Z7, q90.b, f_2.lastManager); resetFlags restores the first three after
 * each test, and each ad test clears lastManager before loading, so no test sees state left by
 * another.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a3.f_2;
import a3.j0_2;
import ads.AppOpenAdLoader;
import ads.LoadRunnable;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import animation.ChildrenAlphaProperty;
import app.widget.ProgressLayer;
import buffer.ShortReader;
import com.ellezo.aviationexam.R;
import com.google.android.gms.ads.AdRequest;
import d4.hr;
import d4.ps;
import d4.q90;
import descriptor.FieldDescriptor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import permission.RequestMultiplePermissions;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Intent extra key under which the contract stores the requested permissions; the grant
     * results go under a sibling key.
     */
    private static final String PERMS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String MIC = "android.permission.RECORD_AUDIO";
    /**
     * JUnit builds a new instance per test, so this captures q90.b before any test swaps it, which
     * lets resetFlags put it back.
     */
    private final Executor executor = q90.b;
    private final AdRequest request = new AdRequest.Builder().build();
    /**
     * Empty callback, compared by identity in assertLoaded.
     */
    private final AppOpenAdLoader.LoadCallback cb = new AppOpenAdLoader.LoadCallback() {};

    @After
    public void resetFlags() {
        ps.d.value = false;
        hr.Z7 = false;
        q90.b = executor;
    }

    @Test
    public void childrenAlphaSetAndGet() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(group.getContext());
        group.addView(child);
        ChildrenAlphaProperty p = ChildrenAlphaProperty.CHILDREN_ALPHA;
        assertEquals(1f, p.get(group), 0f);
        p.set(group, 0.25f);
        assertEquals(0.25f, child.getAlpha(), 0f);
        assertEquals(0.25f, p.get(group), 0f);
    }

    @Test
    public void shortReaderReadsUpToLimit() {
        ShortReader r = new ShortReader();
        r.data = ByteBuffer.wrap(new byte[] {9, 9, 0x12, 0x34, 0x56, 0x78});
        r.offset = 2;
        r.limit = 2;
        assertEquals(0x1234, r.readShort(0));
        assertEquals(0, r.readShort(2));
    }

    @Test
    public void fieldDescriptorEqualityAndText() {
        FieldDescriptor a = FieldDescriptor.of("id");
        FieldDescriptor b = new FieldDescriptor("id", new HashMap<>());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, FieldDescriptor.of("name"));
        FieldDescriptor c = new FieldDescriptor("id", Collections.singletonMap(Integer.class, 7));
        assertNotEquals(a, c);
        assertEquals("FieldDescriptor{name=id, properties=[7]}", c.toString());
    }

    @Test
    public void permissionsIntentAndResult() {
        RequestMultiplePermissions c = new RequestMultiplePermissions();
        String[] perms = {CAMERA, MIC};
        Intent intent = c.createIntent(null, perms);
        assertArrayEquals(perms, intent.getStringArrayExtra(PERMS));
        intent.putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                new int[] {0, -1});
        assertEquals(Map.of(CAMERA, true, MIC, false), c.parseResult(intent, Activity.RESULT_OK));
    }

    @Test
    public void permissionsParseEmptyCases() {
        RequestMultiplePermissions c = new RequestMultiplePermissions();
        Intent intent = c.createIntent(null, new String[] {CAMERA});
        assertEquals(Collections.emptyMap(), c.parseResult(intent, Activity.RESULT_CANCELED));
        assertEquals(Collections.emptyMap(), c.parseResult(null, Activity.RESULT_OK));
    }

    @Test
    public void permissionsSynchronousResult() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RequestMultiplePermissions c = new RequestMultiplePermissions();
        String[] perms = {CAMERA, MIC};
        assertNull(c.getSynchronousResult(activity, perms));
        assertEquals(Collections.emptyMap(), c.getSynchronousResult(activity, new String[0]).value);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        assertEquals(Map.of(CAMERA, true, MIC, true), c.getSynchronousResult(activity, perms).value);
    }

    @Test
    public void progressLayerFlagsAndViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressLayer layer = new ProgressLayer(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.progressShowFlag, "true").build());
        assertTrue(layer.firstFlag);
        assertFalse(layer.secondFlag);
        ConstraintLayout parent = new ConstraintLayout(activity);
        View child = new View(activity);
        child.setId(View.generateViewId());
        parent.addView(child);
        parent.addView(layer);
        layer.setReferencedIds(new int[] {child.getId()});
        // After setProgress, the progress reads back unchanged and referencedViews holds exactly
        // the one child.
        layer.setProgress(0.5f);
        assertEquals(0.5f, layer.getProgress(), 0f);
        assertArrayEquals(new View[] {child}, layer.referencedViews);
    }

    @Test
    public void adLoadInline() {
        f_2.lastManager = null;
        AppOpenAdLoader.load(RuntimeEnvironment.getApplication(), "unit-1", request, cb);
        assertLoaded("unit-1");
    }

    @Test
    public void adLoadOnExecutor() {
        ps.d.value = true;
        hr.Z7 = true;
        List<Runnable> queued = new ArrayList<>();
        q90.b = queued::add;
        f_2.lastManager = null;
        AppOpenAdLoader.load(RuntimeEnvironment.getApplication(), "unit-2", request, cb);
        assertEquals(1, queued.size());
        assertTrue(queued.get(0) instanceof LoadRunnable);
        assertNull(f_2.lastManager);
        queued.get(0).run();
        assertLoaded("unit-2");
    }

    @Test
    public void adLoadNullArguments() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> AppOpenAdLoader.load(null, "unit", null, cb));
        assertEquals("Context cannot be null.", e.getMessage());
        e = assertThrows(NullPointerException.class,
                () -> AppOpenAdLoader.load(RuntimeEnvironment.getApplication(), null, null, cb));
        assertEquals("adUnitId cannot be null.", e.getMessage());
    }

    /**
     * Checks the object left in f_2.lastManager: its ad unit id, orientation value 1, a listener
     * holding this test's callback and unit id, and the builder request's a field by identity.
     */
    private void assertLoaded(String unit) {
        j0_2 m = f_2.lastManager;
        assertEquals(unit, m.adUnitId);
        assertEquals(1, m.orientation.orientation);
        assertSame(cb, m.listener.callback);
        assertEquals(unit, m.listener.adUnitId);
        assertSame(request.a, m.request);
    }
}
