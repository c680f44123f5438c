/*
 * Rewrites one jar in place. Every entry is copied into a temporary jar beside it: class files go
 * through patchClass, other files go through rename as UTF-8 text, and directories are copied
 * unchanged. The temporary jar then replaces the original. patchClass walks the constant pool and
 * passes each CONSTANT_Utf8 string through rename, so class names, descriptors and signatures
 * change while every pool index stays where it was.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

/**
 * Build step: kotlin-android-extensions is built for the embeddable compiler, whose IntelliJ
 * classes live under org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain
 * compiler, where they are com.intellij. This rewrites that prefix in the jar's class constant
 * pools and text files, in place. Usage: java build/PatchPlugin.java JAR
 */
public class PatchPlugin {
    public static void main(String[] args) throws IOException {
        File jar = new File(args[0]);
        // Kept in the same directory as the jar, so the final renameTo stays within one directory.
        File patched = new File(args[0] + ".tmp");
        try (JarFile in = new JarFile(jar);
             JarOutputStream out = new JarOutputStream(new FileOutputStream(patched))) {
            for (Enumeration<JarEntry> entries = in.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                byte[] data = in.getInputStream(entry).readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    data = patchClass(data);
                } else if (!entry.isDirectory()) {
                    data = rename(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                }
                // A fresh entry holding only the name, so its size and checksum come from the
                // rewritten bytes rather than from the original entry.
                out.putNextEntry(new JarEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
        // Runs after both jars are closed; if the rename fails, the .tmp file is left beside the
        // jar.
        if (!patched.renameTo(jar)) throw new IOException("cannot replace " + jar);
    }

    static String rename(String text) {
        // The slash form covers internal names inside descriptors, e.g.
        // Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement; becomes
        // Lcom/intellij/psi/PsiElement;, and the dotted form covers class names written in text.
        return text.replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
                .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.");
    }

    /** Copies the class file, rewriting each CONSTANT_Utf8 entry of its constant pool. */
    static byte[] patchClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        // minor_version and major_version, two u2 fields copied as one int.
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                // readUTF and writeUTF use the class file's own modified UTF-8 with a u2 length
                // prefix, so the shorter string is written with its new length.
                case 1: out.writeUTF(rename(in.readUTF())); continue;
                // Long and Double fill two pool slots, so the following index is skipped.
                case 5: case 6: size = 8; i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                default: size = 2;
            }
            byte[] rest = new byte[size];
            in.readFully(rest);
            out.write(rest);
        }
        // Everything after the pool refers to it by index, and no index moved, so the rest is
        // copied byte for byte.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
