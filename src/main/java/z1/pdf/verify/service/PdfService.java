/*
 * Takes the raw PDF bytes and returns a list of signature results, possibly empty.
 */
package z1.pdf.verify.service;

import java.util.List;

import z1.pdf.verify.pojo.bo.SignVerifyResp;

public interface PdfService {
    List<SignVerifyResp> checkPdfSignature(byte[] pdfContent) throws Exception;
}
