package unnamed;

/**
 * The side a drawer popup comes from.
 */
public enum PopupPosition {
    Left, Right
}
