package unnamed;

/**
 * PagerTitleView as c41 returns it.
 */
public interface f41 extends PagerTitleView {
}
