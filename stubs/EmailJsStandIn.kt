/*
 * Stand-in for the EmailJS REST API (api.emailjs.com), which this machine can't reach; the tests and
 * the start run it on 127.0.0.1 and point the app at it with the system property emailjs.url.
 * It takes POST /api/v1.0/email/send with the JSON of EmailJsRequest, knows one account (service
 * id, template id, public key), checks the request as the service would, "sends" by rendering the
 * email into its outbox, and answers 200 "OK" or 400 with a plain-text reason.
 */
package stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

data class SentEmail(val to: String, val replyTo: String, val subject: String, val body: String)

class EmailJsStandIn(
    private val serviceId:  String,
    private val templateId: String,
    private val publicKey:  String,
    port:                   Int = 0
) : AutoCloseable {
    val outbox: MutableList<SentEmail> = java.util.Collections.synchronizedList(mutableListOf())
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/v1.0/email/send") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return answer(exchange, 405, "Only POST is accepted")
        val request = try {
            JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        } catch (e: Exception) {
            return answer(exchange, 400, "The request body is not JSON")
        }
        val params = request.getAsJsonObject("template_params") ?: JsonObject()
        fun field(json: JsonObject, name: String) = json.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

        val refusal = when {
            field(request, "service_id") != serviceId   -> "The service ID is not known: ${field(request, "service_id")}"
            field(request, "template_id") != templateId -> "The template ID is not known: ${field(request, "template_id")}"
            field(request, "user_id") != publicKey      -> "The public key is not known: ${field(request, "user_id")}"
            else -> listOf("from_name", "from_email", "message").firstOrNull { field(params, it).isBlank() }
                ?.let { "The template field $it is missing" }
        }
        if (refusal != null) return answer(exchange, 400, refusal)

        outbox += SentEmail(
            to      = field(params, "to_email"),
            replyTo = field(params, "from_email"),
            subject = "New enquiry from ${field(params, "from_name")}",
            body    = "Name: ${field(params, "from_name")}\nEmail: ${field(params, "from_email")}\n" +
                      "Company: ${field(params, "company")}\nService: ${field(params, "service")}\n\n" +
                      field(params, "message")
        )
        answer(exchange, 200, "OK")
    }

    private fun answer(exchange: HttpExchange, status: Int, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
