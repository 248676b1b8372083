/*
 * Pairs a revocation date and reason, with Lombok @Data generating getters, setters, equals and
 * toString.
 */
package z1.pdf.verify.pojo.vo;

import java.util.Date;

import lombok.Data;

@Data
public class RevocationInfo {
    // 校验失败的证书信息: 吊销日期
    private Date revocationDate;
    // 校验失败的证书信息: 吊销原因
    private String revocationReson;

    public RevocationInfo() {
    }
}
