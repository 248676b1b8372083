/*
 * Starts the application and posts PDF fixtures from the test classpath as multipart uploads to
 * /pdfs, comparing each JSON reply against an expected fragment.
 */
package z1.pdf.verify;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class PdfControllerTest {
    @Autowired
    private MockMvc mvc;

    private void upload(String name, String json) throws Exception {
        byte[] bytes = getClass().getResourceAsStream("/" + name).readAllBytes();
        // The form part is named file, its filename is upper-cased, and no content type is set.
        mvc.perform(multipart("/pdfs").file(new MockMultipartFile("file", name.toUpperCase(), null, bytes)))
                .andExpect(content().json(json));
    }

    @Test
    void verifiesEachSignature() throws Exception {
        upload("two.pdf", "{data:[{signer:'CN=Alice,O=Fixture',signatureValid:true,revocationInfo:null},"
                + "{signatureValid:true,revocationInfo:{revocationReson:'KEY_COMPROMISE'}}]}");
        // A PDF whose content no longer matches its signature is expected to report signatureValid
        // false rather than fail the request.
        upload("tampered.pdf", "{data:[{signatureValid:false}]}");
        // A PDF with no signature dictionaries is expected to return an empty data array.
        upload("unsigned.pdf", "{pdfId:null,data:[]}");
    }
}
