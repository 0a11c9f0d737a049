package me.yokeyword.fragmentation;

/**
 * Stand-in for Fragmentation's ISupportFragment: a fragment told when it becomes visible to the user
 * (shown while resumed, or resumed while not hidden) and when it stops being visible.
 */
public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    void onSupportVisible();

    void onSupportInvisible();
}
