package unnamed;

/**
 * com.lxj.xpopup.enums.PopupPosition under the name InStoreFragment imports; PopupHelper's
 * PopupBuilder.setPopupPosition takes it.
 */
public final class PopupPosition {
    public static final com.lxj.xpopup.enums.PopupPosition Right = com.lxj.xpopup.enums.PopupPosition.Right;

    private PopupPosition() {
    }
}
