package unnamed;

/**
 * A number badge bound to a view, as QBadgeView.bindTarget returns it: a(padding, isDp) sets the
 * padding, a(gravity) the corner, b(number) the number, setGravityOffset the distance from it.
 */
public interface Badge {
    Badge a(float padding, boolean isDpValue);

    Badge a(int gravity);

    Badge b(int number);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
