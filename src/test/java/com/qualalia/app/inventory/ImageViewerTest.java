/*
 * Checks that both image pager screens make one page for each address in the bundled "list",
 * whatever their "type" extra. The first screen gets two bare file names and must show two pages.
 * The second gets three server URLs and a start position, and must show three pages. After that,
 * the server's log must hold a request for the picture at that start position.
 */
package com.qualalia.app.inventory;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.inventory.ShowImagePageActivity;
import com.qualalia.app.activity.inventory.ViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The image viewers: each picture a caller hands over becomes a page. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    @Test
    public void eachHandedPictureIsAPage() {
        TestSupport.server();
        // Each page address below is this path plus its own query, so a logged request's query
        // names the page that asked for it.
        String picture = TestSupport.server().url() + "/file/file/image/placeholder.png";
        // RecycleBasketActivity: the basket's picture addresses, type 1
        Bundle basket = new Bundle();
        // Two equal names still give two pages: the page count follows the list's size, not its
        // distinct entries.
        basket.putStringArrayList("list", new ArrayList<>(Arrays.asList("placeholder.png", "placeholder.png")));
        basket.putInt("type", 1);
        ShowImagePageActivity pages = Robolectric.buildActivity(ShowImagePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowImagePageActivity.class).putExtra("data", basket)).setup().get();
        assertEquals(2, ((ViewPager) pages.findViewById(R.id.view_pager)).getAdapter().getCount());

        // WebActivity's showImageAt(1): the page's pictures, type 3
        Bundle web = new Bundle();
        // The queries p=0 to p=2 tell the three pages apart in the request log, so position 1 has
        // to show up there as "p=1".
        web.putStringArrayList("list", new ArrayList<>(Arrays.asList(picture + "?p=0", picture + "?p=1", picture + "?p=2")));
        web.putInt("position", 1);
        web.putInt("type", 3);
        ViewPagerActivity photos = Robolectric.buildActivity(ViewPagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("data", web)).setup().get();
        assertEquals(3, photos.viewPager.getAdapter().getCount());
        TestSupport.settle();
        // Only the query is matched, so this check does not depend on how the path of the logged
        // request is written.
        assertTrue(TestSupport.server().requests().stream().anyMatch(r -> r.query().equals("p=1"))); // the shown page's own picture
    }
}
