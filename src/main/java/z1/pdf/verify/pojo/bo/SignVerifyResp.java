/*
 * Holds one signature's result: signer subject, signing time, cryptographic check outcome and any
 * revocation found.
 */
package z1.pdf.verify.pojo.bo;

import java.util.Date;

import lombok.Data;
import z1.pdf.verify.pojo.vo.RevocationInfo;

@Data
public class SignVerifyResp {
    private String signer;
    private Date signDate;
    private boolean signatureValid;
    private RevocationInfo revocationInfo;
}
