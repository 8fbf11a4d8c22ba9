// Stand-in for TextBannerView's item click listener (com.superluo:textbannerview is not served):
// told the text and position of the tapped line.
package com.superluo.textbannerlibrary.interfaces;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
