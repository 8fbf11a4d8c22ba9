package unnamed;

/**
 * A title of the CommonNavigator tab strip. The navigator calls b(index, totalCount) when the title
 * becomes the selected one and a(index, totalCount) when it stops being selected.
 */
public interface PagerTitleView {
    void a(int index, int totalCount);

    void b(int index, int totalCount);
}
