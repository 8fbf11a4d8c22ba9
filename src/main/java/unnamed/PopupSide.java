package unnamed;

/**
 * PopupPosition under another name, as PopupFactory.Builder.setPosition takes it.
 */
public enum PopupSide {
    Left, Right
}
