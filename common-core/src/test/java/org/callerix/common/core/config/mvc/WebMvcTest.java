/*
 * Boots a small web app with support-text-plain enabled. It checks message conversion and
 * request-parameter cleaning end to end through MockMvc.
 */
package org.callerix.common.core.config.mvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@AutoConfigureMockMvc
@SpringBootTest(classes = WebMvcTest.App.class, properties = "violet.jackson.support-text-plain=true")
class WebMvcTest {

    @SpringBootApplication
    @RestController
    static class App {
        /**
         * The unannotated String parameter binds from the query parameter q, after the registered
         * filter has cleaned it.
         */
        @GetMapping("/echo")
        String echo(String q) {
            return q;
        }

        /**
         * Returns the parsed map, so the response shows what the JSON converter read.
         */
        @PostMapping("/json")
        Map<String, Object> json(@RequestBody Map<String, Object> body) {
            return body;
        }
    }

    @Autowired
    private MockMvc mvc;

    @Test
    void stringAnswersAsUtf8TextAndTextPlainBodyReadsAsJson() throws Exception {
        // The body is sent as text/plain but still read as JSON, because the property adds
        // text/plain to the JSON converter; the answer is written as application/json.
        mvc.perform(post("/json").contentType(MediaType.TEXT_PLAIN).content("{\"名称\":\"值\"}"))
            .andExpect(content().contentType(MediaType.APPLICATION_JSON))
            .andExpect(content().json("{\"名称\":\"值\"}"));
        // A plain String result is written as text/plain with charset UTF-8, keeping 你好 intact.
        mvc.perform(get("/echo").param("q", "你好"))
            .andExpect(content().contentType("text/plain;charset=UTF-8"))
            .andExpect(content().string("你好"));
    }

    @Test
    void registeredFilterCleansParameters() throws Exception {
        // The filter strips the script tags before binding, leaving alert(1)hi.
        mvc.perform(get("/echo").param("q", "<script>alert(1)</script>hi")).andExpect(content().string("alert(1)hi"));
    }
}
