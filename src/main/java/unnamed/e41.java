package unnamed;

/**
 * PagerIndicator as c41 returns it.
 */
public interface e41 extends PagerIndicator {
}
