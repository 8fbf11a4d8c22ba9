package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.qualalia.app.R;

/**
 * The shelf panel of DataScrollHelper for the first row of a group, whose top shows the group
 * header (tv_type): the panel starts below the header so the header stays readable.
 */
public class ImageScrollHelper extends DataScrollHelper {

    public ImageScrollHelper(Context appContext, Context host) {
        super(appContext, host);
    }

    @Override
    protected int topOffset(FrameLayout anchor) {
        View header = anchor.findViewById(R.id.tv_type);
        if (header == null || header.getVisibility() != View.VISIBLE) {
            return 0;
        }
        Rect bounds = new Rect();
        header.getDrawingRect(bounds);
        anchor.offsetDescendantRectToMyCoords(header, bounds);
        return bounds.bottom;
    }

    public interface CartListener extends DataScrollHelper.OnOnlineActionListener {
    }

    public interface OnOnlineActionListener extends DataScrollHelper.OnOnlineActionListener {
    }

    public interface OnShelfActionListener extends DataScrollHelper.OnOnlineActionListener {
    }
}
