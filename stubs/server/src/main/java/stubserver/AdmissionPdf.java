package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the back-end stand-in (stubs/server): a one-page PDF written by hand for its admission ticket. ASCII text is set in
 * Helvetica; Chinese text in the predefined CJK font STSong-Light (UniGB-UCS2-H, UTF-16BE hex
 * strings), which PDF viewers map to a font they have.
 */
class AdmissionPdf {

    private final StringBuilder content = new StringBuilder();
    private int y = 780;

    /** Adds a line of text below the previous one. */
    AdmissionPdf line(int size, String text) {
        y -= size + 12;
        content.append("BT /").append(isAscii(text) ? "F1 " : "F2 ").append(size).append(" Tf 60 ").append(y)
                .append(" Td ").append(isAscii(text) ? literal(text) : hex(text)).append(" Tj ET\n");
        return this;
    }

    /** A "label: value" line, each part in the font its characters need. */
    AdmissionPdf field(String label, String value) {
        y -= 24;
        content.append("BT /F2 13 Tf 60 ").append(y).append(" Td ").append(hex(label + "：")).append(" Tj ET\n");
        content.append("BT /").append(isAscii(value) ? "F1" : "F2").append(" 13 Tf 170 ").append(y).append(" Td ")
                .append(isAscii(value) ? literal(value) : hex(value)).append(" Tj ET\n");
        return this;
    }

    byte[] toBytes() {
        byte[] stream = content.toString().getBytes(StandardCharsets.US_ASCII);
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 6 0 R"
                + " /Resources << /Font << /F1 4 0 R /F2 5 0 R >> >> >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H"
                + " /DescendantFonts [7 0 R] >>");
        objects.add("<< /Length " + stream.length + " >>\nstream\n" + content + "endstream");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /DW 1000"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 8 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }

    private static boolean isAscii(String text) {
        return text.chars().allMatch(c -> c >= 32 && c < 127);
    }

    private static String literal(String text) {
        return "(" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ")";
    }

    private static String hex(String text) {
        StringBuilder hex = new StringBuilder("<");
        for (byte b : text.getBytes(StandardCharsets.UTF_16BE)) {
            hex.append(String.format("%02X", b));
        }
        return hex.append(">").toString();
    }
}
