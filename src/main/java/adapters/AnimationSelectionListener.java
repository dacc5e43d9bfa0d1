package adapters;

/** Marks HomeActivity as the owner of a MultiViewAdapter type-3 list, the animation row; ItemClickHandler handles its clicks. */
public interface AnimationSelectionListener {
}
