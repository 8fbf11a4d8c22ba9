// Stand-in for the Badge interface of q.rorbin:badgeview (not served).
package q.rorbin.badgeview;

/**
 * A number badge bound to a view, as QBadgeView.bindTarget returns it: setBadgePadding sets the
 * padding, setBadgeGravity the corner, setBadgeNumber the number, setGravityOffset the distance
 * from it.
 */
public interface Badge {
    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeNumber(int number);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
