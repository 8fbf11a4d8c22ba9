package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of a picture grid (PicSelectAdapter): type 1 is the "take picture" cell, type 2 a
 * picture or video given by its URL.
 */
public class PicEntity implements MultiItemEntity {
    private final int type;
    private String url;

    public PicEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicUrl() {
        return url;
    }
}
