package unnamed;

/**
 * ButterKnife's debounced click listener (butterknife.internal.DebouncingOnClickListener) under
 * the name the _ViewBinding classes use: subclasses implement doClick(View).
 */
public abstract class DebouncingClickListener extends butterknife.internal.DebouncingOnClickListener {
}
