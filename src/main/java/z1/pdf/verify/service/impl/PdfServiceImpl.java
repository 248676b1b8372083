/*
 * Loads PDF bytes with PDFBox and, for each signature dictionary, rebuilds the detached CMS
 * structure with Bouncy Castle from the signed byte ranges plus the signature's Contents blob.
 * Each signature produces one SignVerifyResp holding the first signer's certificate subject, the
 * claimed signing time, the cryptographic check result and revocation details taken from CRLs
 * embedded in the CMS data. Parse failures abort the whole call as VerifyTerminateException, and a
 * PDF with no signatures returns an empty list.
 */
package z1.pdf.verify.service.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.X509CRLEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CRLConverter;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.springframework.stereotype.Service;

import z1.pdf.verify.exception.VerifyTerminateException;
import z1.pdf.verify.pojo.bo.SignVerifyResp;
import z1.pdf.verify.pojo.vo.RevocationInfo;
import z1.pdf.verify.service.PdfService;

@Service
public class PdfServiceImpl implements PdfService {
    @Override
    public List<SignVerifyResp> checkPdfSignature(byte[] pdfContent) throws Exception {
        List<SignVerifyResp> list = new ArrayList<>();
        // Try-with-resources closes the document even when a parse error escapes the loop.
        try (PDDocument document = Loader.loadPDF(pdfContent)) {
            for (PDSignature signature : document.getSignatureDictionaries()) {
                // The signed content is the part of the PDF covered by the signature's ByteRange,
                // and the Contents entry supplies the encoded CMS data verified against it.
                CMSSignedData signedData = new CMSSignedData(new CMSProcessableByteArray(
                        signature.getSignedContent(pdfContent)), new ByteArrayInputStream(signature.getContents()));
                // Only the first SignerInfo is examined, and its certificate is then looked up by
                // that signer's identifier.
                SignerInformation signer = signedData.getSignerInfos().getSigners().iterator().next();
                X509CertificateHolder cert = (X509CertificateHolder) signedData.getCertificates()
                        .getMatches(signer.getSID()).iterator().next();
                SignVerifyResp resp = new SignVerifyResp();
                resp.setSigner(cert.getSubject().toString());
                if (signature.getSignDate() != null) {
                    resp.setSignDate(signature.getSignDate().getTime());
                }
                try {
                    // A CMSException here leaves signatureValid at its default false and moves on
                    // to the revocation check, so one bad signature does not stop the others.
                    resp.setSignatureValid(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
                } catch (CMSException ignored) {
                }
                // getMatches(null) returns every embedded CRL; if several list the certificate's
                // serial, the last one checked sets revocationInfo.
                for (X509CRLHolder crl : signedData.getCRLs().getMatches(null)) {
                    X509CRLEntry entry = new JcaX509CRLConverter().getCRL(crl)
                            .getRevokedCertificate(cert.getSerialNumber());
                    if (entry != null) {
                        RevocationInfo revocationInfo = new RevocationInfo();
                        revocationInfo.setRevocationDate(entry.getRevocationDate());
                        // Objects.toString with a null default keeps a missing reason as null
                        // instead of the text "null".
                        revocationInfo.setRevocationReson(Objects.toString(entry.getRevocationReason(), null));
                        resp.setRevocationInfo(revocationInfo);
                    }
                }
                list.add(resp);
            }
        } catch (IOException | CMSException e) {
            // Both unreadable PDF structure and malformed CMS data end up as this single
            // exception.
            throw new VerifyTerminateException("PDF文件或签名无法解析", e);
        }
        return list;
    }
}
