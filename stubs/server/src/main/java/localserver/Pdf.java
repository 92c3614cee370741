/*
 * Builds a PDF 1.4 file in memory from text lines. Each string is cut into 40-character pieces,
 * and the pieces go 50 to a page as UCS-2 hex strings. The objects are then written with an xref
 * table of their byte offsets.
 */
package localserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A minimal PDF of plain text lines: A4 pages, the standard Chinese font STSong-Light (no embedding,
 * UCS-2 codes), lines wrapped at 40 characters and 50 lines a page.
 */
final class Pdf {
    private static final int WRAP = 40, PER_PAGE = 50;

    private Pdf() {
    }

    static byte[] of(List<String> text) {
        List<String> lines = new ArrayList<>();
        for (String t : text) {
            for (int i = 0; i < t.length(); i += WRAP) lines.add(t.substring(i, Math.min(t.length(), i + WRAP)));
        }
        // Empty input still gives one page holding an empty line.
        if (lines.isEmpty()) lines.add("");
        int pages = (lines.size() + PER_PAGE - 1) / PER_PAGE;
        // objects: 1 catalog, 2 pages, 3 font, 4 CID font, 5 descriptor, then page and content pairs
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(6 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) "
                + "/Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objs.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 "
                + "/Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder s = new StringBuilder("BT /F1 12 Tf 15 TL 50 790 Td\n");
            for (String line : lines.subList(p * PER_PAGE, Math.min(lines.size(), (p + 1) * PER_PAGE))) {
                s.append('<');
                for (char c : line.toCharArray()) s.append(String.format("%04X", (int) c));
                s.append("> Tj T*\n");
            }
            s.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (7 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + s.length() + " >>\nstream\n" + s + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objs.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
