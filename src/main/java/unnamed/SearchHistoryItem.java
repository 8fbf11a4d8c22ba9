package unnamed;

/**
 * greenDAO entity of the search history table (SearchHistoryBeanDao): one searched text and when
 * it was searched. The search screens fill it through setKeyword and setTime.
 */
public class SearchHistoryItem {
    private Long id;
    private String searchString;
    private long timeMill;

    public SearchHistoryItem() {
    }

    public SearchHistoryItem(Long id, String searchString, long timeMill) {
        this.id = id;
        this.searchString = searchString;
        this.timeMill = timeMill;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public long getTimeMill() {
        return timeMill;
    }

    public void setTimeMill(long timeMill) {
        this.timeMill = timeMill;
    }

    public void setKeyword(String keyword) {
        this.searchString = keyword;
    }

    public void setTime(long time) {
        this.timeMill = time;
    }
}
