package stark.common.basic.utils;

public class WorkPathUtil {

    /**
     * Gives a fresh <files>/work/pdf/<millis>.pdf path and creates the folder.
     */
    public static String generatePdfFilePath() {
        return FileUtil.generateFilePath("/work/pdf", ".pdf");
    }
}
