package unnamed;

/**
 * The TextBannerView item click listener under this package: onItemClick(text, position).
 */
public interface OnBannerItemClickListener extends com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener {
}
