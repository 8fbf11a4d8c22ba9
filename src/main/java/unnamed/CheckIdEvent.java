package unnamed;

/**
 * EventBus event telling the rectification list that the records of one check changed, so it
 * can count them again. RectificationFragment subscribes to this type; the detail screen posts
 * CheckRefreshEvent, which is this same event.
 */
public class CheckIdEvent {
    private Long checkId;

    public Long getCheckId() {
        return checkId;
    }

    public void setCheckId(Long checkId) {
        this.checkId = checkId;
    }
}
