/*
 * Drives the filter directly with mock objects and reads the request that the chain received. This
 * shows whether parameters came through cleaned, skipped or untouched as the skip lists and
 * switches change.
 */
package org.callerix.common.core.filter;

import static org.assertj.core.api.Assertions.assertThat;

import jakarta.servlet.ServletRequest;

import java.util.List;

import org.callerix.common.core.config.mvc.RequestProperties;
import org.callerix.common.core.xss.XssProperties;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class VioletRequestFilterTest {

    private static final String SCRIPT = "<script>alert(1)</script>hi";

    /**
     * Both property objects are shared within the test and changed step by step, so the order of
     * the assertions matters.
     */
    private final RequestProperties requestProperties = new RequestProperties();
    private final XssProperties xssProperties = new XssProperties();

    private ServletRequest filter(String uri) throws Exception {
        // The filter strips the context path /app, leaving uri as the matched path.
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/app" + uri);
        request.setContextPath("/app");
        // Two values for q: the script value gets cleaned, while <b>x</b> survives HtmlUtil
        // filtering.
        request.addParameter("q", SCRIPT, "<b>x</b>");
        MockFilterChain chain = new MockFilterChain();
        new VioletRequestFilter(requestProperties, xssProperties).doFilter(request, new MockHttpServletResponse(), chain);
        // MockFilterChain keeps the request it was called with, either the wrapper or the
        // original.
        return chain.getRequest();
    }

    @Test
    void cleansParametersUnlessSkippedOrDisabled() throws Exception {
        ServletRequest cleaned = filter("/api/echo");
        assertThat(cleaned.getParameter("q")).isEqualTo("alert(1)hi");
        assertThat(cleaned.getParameterValues("q")).containsExactly("alert(1)hi", "<b>x</b>");
        assertThat(cleaned.getParameterMap().get("q")[0]).isEqualTo("alert(1)hi");

        xssProperties.setSkipUrl(List.of("/api/raw/**"));
        requestProperties.setSkipUrl(List.of("/files/*"));
        // /api/raw/1 hits the XSS skip list and /files/1 hits the request skip list; /api/echo is
        // in neither.
        assertThat(filter("/api/raw/1").getParameter("q")).isEqualTo(SCRIPT);
        assertThat(filter("/files/1").getParameter("q")).isEqualTo(SCRIPT);
        assertThat(filter("/api/echo").getParameter("q")).isEqualTo("alert(1)hi");

        xssProperties.setEnabled(false);
        // Turning either switch off returns the raw value; XSS is re-enabled first, so the next
        // step tests only the request switch.
        assertThat(filter("/api/echo").getParameter("q")).isEqualTo(SCRIPT);
        xssProperties.setEnabled(true);
        requestProperties.setEnabled(false);
        assertThat(filter("/api/echo").getParameter("q")).isEqualTo(SCRIPT);
    }
}
