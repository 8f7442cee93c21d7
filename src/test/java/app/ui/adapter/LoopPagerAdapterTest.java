/*
 * Checks that LoopPagerAdapter rebinds the page on screen after its items are replaced, even when
 * that page sits far from position 0. The test runs a looping adapter in a plain RecyclerView laid
 * out by hand.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** A looping banner: new items reach the page it shows, wherever the loop stands. */
@RunWith(RobolectricTestRunner.class)
public class LoopPagerAdapterTest {
    @Test
    public void newItemsReachAPageInTheMiddleOfTheLoop() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoopPagerAdapter<String> adapter = new LoopPagerAdapter<String>() {
            @Override
            public void bindItem(PagerViewHolder holder, String item, int realPos) {
                ((TextView) holder.itemView).setText(item);
            }

            @Override
            public int getLayoutId(int viewType) {
                return android.R.layout.simple_list_item_1;
            }
        };
        // Looping is switched on before the items are set and the adapter is attached.
        adapter.loop = true;
        adapter.setItems(Arrays.asList("a", "b", "c"));
        RecyclerView pager = new RecyclerView(host);
        pager.setLayoutManager(new LinearLayoutManager(host));
        pager.setAdapter(adapter);
        // 5001 is 3 × 1667, and the assertion below expects the first of the new items at that
        // position.
        pager.scrollToPosition(5001);
        layOut(pager);

        // The items are swapped after the first layout, so position 5001 already holds a bound
        // holder that must pick up the new list.
        adapter.setItems(Arrays.asList("x", "y", "z"));
        layOut(pager);
        assertEquals("x", ((TextView) pager.findViewHolderForAdapterPosition(5001).itemView).getText().toString());
    }

    /**
     * An exact 400×800 measure and layout makes the RecyclerView create and bind holders without a
     * real window pass.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }
}
