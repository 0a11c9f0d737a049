/*
 * Walks the class directory given as the first argument and rewrites each compiled class so that
 * every type name starting with a listed support-library prefix gets its AndroidX name. ASM's
 * ClassRemapper sends each referenced internal name through map, and the result overwrites the
 * original file.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step: rewrites the old support-library names that some precompiled libraries still use to
 * their AndroidX names (what Gradle's jetifier does). Usage: java -cp asm jars Jetify.java classDir
 */
public class Jetify {
    /**
     * The first matching prefix wins, so the specific ViewPager entry must stay above the general
     * android/support/v4/view/ prefix, or ViewPager would land in androidx/core/view/.
     */
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) {
                        // The suffix is kept, so android/support/v7/widget/RecyclerView$Adapter
                        // becomes androidx/recyclerview/widget/RecyclerView$Adapter.
                        return m[1] + name.substring(m[0].length());
                    }
                }
                return name;
            }
        };
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : classes) {
            // With flags 0 the writer computes neither max stack sizes nor frames; the reader
            // passes the existing ones through, and renaming types leaves them unchanged.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(writer, remapper), 0);
            // Rewritten names no longer start with android/support, so a second run leaves files
            // unchanged.
            Files.write(p, writer.toByteArray());
        }
    }
}
