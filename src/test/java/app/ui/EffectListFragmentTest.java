/*
 * Drives EffectListFragment inside a host activity and checks what its list shows and where a tap
 * on a cell leads. The first test loads the served catalogue, picks a category of type 5 from
 * CloudStoreManager.categories, and hosts the fragment in an EffectListActivity whose framework
 * onCreate is called directly while the page's own onCreate is skipped. The second test builds a
 * one-style category by hand in a plain AppCompatActivity. Both lay out the RecyclerView at 720 by
 * 1280 so cells exist as children, wait in coverIn for a cell's cover, then click the cell and
 * read the next started activity from the Robolectric shadow.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentController;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

import app.alledor.store.CloudStoreManager;
import app.model.StyleCategory;
import app.store.StoreStyleBean;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.EffectListActivity;
import snap.ai.aiart.databinding.FragmentEffectListBinding;
import snap.ai.alledor.fragment.MainStyleFragmentTest;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browse styles: a style collection page (in its EffectListActivity, created without the
 * page's onCreate, which stops at its signature check here) lists the styles the replacement
 * backend serves, and a tap on one, once its cover is in, goes on to the photo picker with that style.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectListFragmentTest {
    @Test
    public void listsTheServedStylesAndATapOpensThePicker() throws Throwable {
        // The loop below scans CloudStoreManager.categories, which is shared static state, so the
        // catalogue has to be loaded before it.
        MainStyleFragmentTest.loadServedCatalogue();
        StyleCategory category = null;
        // There is no break, so when several categories have type 5 the last one wins; if none
        // does, category stays null and the fragment gets a null selectedEffect.
        for (StyleCategory c : CloudStoreManager.categories) {
            if (c.type == 5) {
                category = c; // the collection page's styleFrom 1 shows the categories of type 5
            }
        }

        // get() without create() leaves the activity uncreated, so the page's own onCreate never
        // runs; the method handle below runs only the framework's share of it.
        EffectListActivity host = Robolectric.buildActivity(EffectListActivity.class).get();
        // The framework part of creating the page (AppCompatActivity.onCreate: saved state, fragment host).
        MethodHandles.privateLookupIn(AppCompatActivity.class, MethodHandles.lookup())
                .findSpecial(AppCompatActivity.class, "onCreate", MethodType.methodType(void.class, Bundle.class), AppCompatActivity.class)
                .invoke(host, (Bundle) null);
        // selectedEffect is set before the transaction, so it is already in place when the
        // fragment is attached and its view is made.
        EffectListFragment fragment = new EffectListFragment();
        fragment.selectedEffect = category;
        // commitNow runs the transaction synchronously, so getBinding below does not depend on a
        // pending commit.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The activity never went through its lifecycle, so its fragments are moved on by hand:
        // mFragments is FragmentActivity's FragmentController, which is not public and is reached
        // by reflection.
        Field fragments = FragmentActivity.class.getDeclaredField("mFragments");
        fragments.setAccessible(true);
        ((FragmentController) fragments.get(host)).dispatchActivityCreated();
        ((FragmentController) fragments.get(host)).dispatchStart();
        RecyclerView rv = ((FragmentEffectListBinding) fragment.getBinding()).rv;
        // Without a measure and layout pass the RecyclerView has no child views and getChildAt
        // returns null; an exact 720 by 1280 pass lays out at least the first two cells.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        // Nothing has been scrolled, so child 0 and child 1 are the first two styles in adapter
        // order.
        assertEquals("Sunset Glow", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Neon Night", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        // Granted in the shadow application before the tap, so the picker is the expected next
        // activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        coverIn(rv.getChildAt(1));
        rv.getChildAt(1).performClick();
        // getNextStartedActivity takes the oldest intent the shadow recorded and returns null if
        // there is none, so a tap that started nothing fails on the next line.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("snap.ai.alledor.activity.GalleryNewActivity", next.getComponent().getClassName());
        // The chosen style travels as a Serializable extra under gallery_style; 107 is the id the
        // second served style must carry.
        assertEquals("107", ((StoreStyleBean) next.getSerializableExtra("gallery_style")).styleId);
    }

    /** A Pro style tapped by a user without Pro opens the Pro page, not the photo picker. */
    @Test
    public void aProStyleTappedWithoutProOpensTheProPage() throws Exception {
        LocalBackend.install(); // before the covers' first HTTP client
        // A category built in code holds the single style; activeType 1 is what marks it as a Pro
        // style, and its cover path is downloaded through LocalBackend.
        StyleCategory category = new StyleCategory();
        category.styles.add(new StoreStyleBean(new JSONObject("{\"style_id\":\"9004\",\"style_name\":\"Gold Leaf\",\"activeType\":1,"
                + "\"collectionIconURL_new\":\"thumbs/style_103.jpg\"}")));
        // setup() takes this host all the way to resumed, so unlike the first test no manual
        // dispatch is needed.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EffectListFragment fragment = new EffectListFragment();
        fragment.selectedEffect = category;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = ((FragmentEffectListBinding) fragment.getBinding()).rv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        // Precondition: the Pro flag reads false, so the tap below must take the non-Pro path.
        assertFalse(app.appdata.AppDataStore.INSTANCE.checkFlag());
        coverIn(rv.getChildAt(0));
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("snap.ai.aiart.activity.ProActivity", next.getComponent().getClassName());
        // Removes the fragment before the test ends, so it goes through its teardown callbacks
        // while the host is still alive.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

    /** Waits for the cell's cover, downloaded from the replacement backend: a style takes taps once it is in. */
    private static void coverIn(View cell) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), running the main looper each
        // time so a finished download can post its drawable; on timeout it returns quietly and the
        // assertion after the click is what fails.
        for (int i = 0; i < 100 && ((ImageView) cell.findViewById(R.id.cover_iv)).getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
