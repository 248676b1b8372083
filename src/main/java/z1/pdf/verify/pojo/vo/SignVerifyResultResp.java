/*
 * Adds to the status response the list of per-signature results and an identifier for the
 * processed document.
 */
package z1.pdf.verify.pojo.vo;

import java.util.List;
import java.util.UUID;

import lombok.Data;
import z1.pdf.verify.pojo.bo.SignVerifyResp;
import z1.pdf.verify.util.enums.UserCode;

@Data
public class SignVerifyResultResp extends CommonResp {
    /**
     * Each new instance gets its own random UUID string.
     */
    private String pdfId = UUID.randomUUID().toString();
    private List<SignVerifyResp> data;

    public SignVerifyResultResp(UserCode userCode) {
        super(userCode);
    }
}
