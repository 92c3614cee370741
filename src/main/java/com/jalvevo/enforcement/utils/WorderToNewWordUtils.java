package com.jalvevo.enforcement.utils;

import android.util.Log;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.util.List;
import java.util.Map;

/**
 * Fills a .docx template: every placeholder key (e.g. "${12}") found in the body paragraphs or
 * table cells is replaced by its value.
 */
public class WorderToNewWordUtils {
    private static final String TAG = "WorderToNewWordUtils";

    /** Logs the text of every table cell, to check a template's placeholders. */
    public static void tableTest(XWPFDocument document) {
        for (XWPFTable table : document.getTables()) {
            for (XWPFTableRow row : table.getRows()) {
                StringBuilder sb = new StringBuilder();
                for (XWPFTableCell cell : row.getTableCells()) {
                    sb.append(cell.getText()).append(" | ");
                }
                Log.d(TAG, sb.toString());
            }
        }
    }

    /** Replaces the placeholders in the body paragraphs. */
    public static void changeText(XWPFDocument document, Map<String, String> textMap) {
        for (XWPFParagraph paragraph : document.getParagraphs()) {
            replaceInParagraph(paragraph, textMap);
        }
    }

    /**
     * Replaces the placeholders in the table cells, then appends tableList's rows (when given) to
     * the first table, one cell per array entry.
     */
    public static void changeTable(XWPFDocument document, Map<String, String> textMap, List<String[]> tableList) {
        List<XWPFTable> tables = document.getTables();
        for (XWPFTable table : tables) {
            for (XWPFTableRow row : table.getRows()) {
                for (XWPFTableCell cell : row.getTableCells()) {
                    for (XWPFParagraph paragraph : cell.getParagraphs()) {
                        replaceInParagraph(paragraph, textMap);
                    }
                }
            }
        }
        if (tableList != null && !tables.isEmpty()) {
            XWPFTable table = tables.get(0);
            for (String[] values : tableList) {
                XWPFTableRow row = table.createRow();
                for (int i = 0; i < values.length; i++) {
                    XWPFTableCell cell = row.getCell(i) != null ? row.getCell(i) : row.addNewTableCell();
                    cell.setText(values[i]);
                }
            }
        }
    }

    /**
     * A placeholder may be split over several runs, so the paragraph's text is replaced as a
     * whole and written back into its first run (keeping that run's formatting).
     */
    private static void replaceInParagraph(XWPFParagraph paragraph, Map<String, String> textMap) {
        String text = paragraph.getText();
        if (text == null || text.isEmpty()) {
            return;
        }
        String replaced = text;
        for (Map.Entry<String, String> entry : textMap.entrySet()) {
            if (replaced.contains(entry.getKey())) {
                replaced = replaced.replace(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        if (replaced.equals(text)) {
            return;
        }
        List<XWPFRun> runs = paragraph.getRuns();
        for (int i = runs.size() - 1; i > 0; i--) {
            paragraph.removeRun(i);
        }
        if (runs.isEmpty()) {
            paragraph.createRun().setText(replaced);
        } else {
            runs.get(0).setText(replaced, 0);
        }
    }
}
