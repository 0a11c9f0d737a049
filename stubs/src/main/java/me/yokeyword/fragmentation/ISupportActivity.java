package me.yokeyword.fragmentation;

/**
 * Stand-in for Fragmentation's ISupportActivity: an activity whose fragments are managed by a
 * SupportActivityDelegate.
 */
public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();
}
