import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step (run by exec-maven-plugin in generate-sources): unpacks the aars that
 * maven-dependency-plugin listed in target/aars.txt, puts their classes in target/classes
 * (those only in target/test-aars.txt in target/test-classes),
 * runs Debian's aapt over the app's manifest and res plus every aar's res (generating R for the
 * app and each library package), and writes Robolectric's test_config.properties.
 * Usage: java PrepareAndroid.java BASEDIR TARGETDIR FRAMEWORK_RES_APK
 */
public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]), target = Path.of(args[1]);
        Path classes = target.resolve("classes"), aarsDir = target.resolve("aars");
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), apk = target.resolve("resources.ap_");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", args[2], "-J", gen.toString(), "-F", apk.toString(),
                "-S", base.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (aar.isEmpty()) continue;
            Path dir = aarsDir.resolve(Path.of(aar).getFileName().toString().replace(".aar", ""));
            unzip(Path.of(aar), dir);
            for (File jar : jars(dir)) unzip(jar.toPath(), classes);
            if (Files.isDirectory(dir.resolve("res"))) {
                aapt.add("-S");
                aapt.add(dir.resolve("res").toString());
            }
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
        }
        // Aars only the tests use (Robolectric's androidx.test) give their classes to the tests.
        for (String aar : Files.readString(target.resolve("test-aars.txt")).trim().split(File.pathSeparator)) {
            Path dir = aarsDir.resolve(Path.of(aar).getFileName().toString().replace(".aar", ""));
            if (aar.isEmpty() || Files.exists(dir)) continue;
            unzip(Path.of(aar), dir);
            for (File jar : jars(dir)) unzip(jar.toPath(), target.resolve("test-classes"));
        }
        aapt.add("--extra-packages");
        aapt.add(String.join(":", packages));
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + aapt);

        Path config = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Path assets = base.resolve("src/main/assets");
        try (FileWriter w = new FileWriter(config.toFile())) {
            w.write("android_merged_manifest=" + manifest + "\n");
            w.write("android_merged_assets=" + assets + "\n");
            w.write("android_resource_apk=" + apk + "\n");
            w.write("android_custom_package=com.fenritix.sportsshopping.hym\n");
        }
    }

    static List<File> jars(Path dir) {
        List<File> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar").toFile());
        File[] libs = dir.resolve("libs").toFile().listFiles((d, n) -> n.endsWith(".jar"));
        if (libs != null) jars.addAll(List.of(libs));
        return jars;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
