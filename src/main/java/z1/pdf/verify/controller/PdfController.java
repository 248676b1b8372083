/*
 * Accepts a multipart upload on POST /pdfs, checks the file part and its name, then passes the raw
 * bytes to PdfService for signature checking. The returned list becomes the data of a success
 * response. A failed Assert check throws IllegalArgumentException carrying its Chinese message, so
 * the service is never called for a bad upload.
 */
package z1.pdf.verify.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import z1.pdf.verify.pojo.bo.SignVerifyResp;
import z1.pdf.verify.pojo.vo.CommonResp;
import z1.pdf.verify.pojo.vo.SignVerifyResultResp;
import z1.pdf.verify.service.PdfService;
import z1.pdf.verify.util.enums.UserCode;

@RestController
public class PdfController {
    @Autowired
    private PdfService pdfService;

    @PostMapping("/pdfs")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public CommonResp uploadPdf(@RequestPart MultipartFile file) throws Exception {
        Assert.notNull(file, "上传的文件不能为空");
        // Only the name's suffix is checked: case-insensitive, no dot required, and the content is
        // not inspected.
        Assert.isTrue(file.getOriginalFilename().toLowerCase().endsWith("pdf"), "文件必须是PDF格式");
        // The success code is set before verification runs, but an exception from the service or
        // from reading the bytes propagates and this object is never returned.
        SignVerifyResultResp resp = new SignVerifyResultResp(UserCode.SUCCESS);
        List<SignVerifyResp> list = pdfService.checkPdfSignature(file.getBytes());
        resp.setData(list);
        // When the list is empty, the pdf id is set to null, so the response carries no id
        // alongside the empty data.
        if (list.isEmpty()) {
            resp.setPdfId(null);
        }
        return resp;
    }
}
