package top.zibin.luban;

/**
 * Stand-in for Luban's (top.zibin.luban) filter contract: a path for which apply is false is handed
 * back as it is, without compression.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
