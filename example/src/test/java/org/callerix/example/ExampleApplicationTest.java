/*
 * Starts the example through VioletApplication.run on a random port and calls it over HTTP. Before
 * login, the order list is refused with 401. After logging in as alice and sending the token in
 * the satoken header, the list returns orders 1, 2 and 3.
 */
package org.callerix.example;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.callerix.common.launch.VioletApplication;
import org.junit.jupiter.api.Test;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClient;

class ExampleApplicationTest {

    @Test
    void startsThroughTheStartFlowAndScopesTheOrderListToTheLoginUser() {
        // Port 0 asks for a free port, which is read back from the web server to build the client
        // URL.
        try (ConfigurableApplicationContext context = VioletApplication.run("violet-example", ExampleApplication.class, "--server.port=0")) {
            RestClient client = RestClient.create("http://localhost:" + ((WebServerApplicationContext) context).getWebServer().getPort());
            assertThat(client.get().uri("/order/list").retrieve().body(String.class)).isEqualTo("{\"code\":401,\"msg\":\"用户未登录\"}");

            String token = client.post().uri("/login").contentType(MediaType.APPLICATION_JSON)
                .body(Map.of("loginName", "alice", "loginPassword", "alice123")).retrieve().body(String.class);
            List<Map<String, Object>> orders = client.get().uri("/order/list").header("satoken", token).retrieve().body(List.class);
            // Expects exactly these ids, in the id order the scoped query sorts by.
            assertThat(orders).extracting(order -> order.get("id")).containsExactly(1, 2, 3);
        }
    }
}
