package unnamed;

import android.content.Context;

import com.lxj.xpopup.XPopup;

/**
 * XPopup under another name: PopupBuilder.Builder is the XPopup Builder.
 */
public class PopupBuilder {

    public static class Builder extends XPopup.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
