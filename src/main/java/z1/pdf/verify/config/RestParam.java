/*
 * Holds two constant names for the PDF id parameter, one underscored and one hyphenated.
 */
package z1.pdf.verify.config;

public class RestParam {
    public static final String QV_PDF_ID = "pdf_id";
    public static final String PV_PDF_ID = "pdf-id";
}
