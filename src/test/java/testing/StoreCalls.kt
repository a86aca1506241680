package testing

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Calls the store server as a second client would, to read what it holds after a job. */
fun storeCall(baseUrl: String, method: String, path: String, token: String? = null, json: String? = null): JsonObject {
    val request = HttpRequest.newBuilder(URI.create(baseUrl + path))
        .header("Content-Type", "application/json")
        .method(method, json?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
    token?.let { request.header("Authorization", "Bearer $it") }
    val body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    return JsonParser.parseString(body).asJsonObject
}

/** Signs the given e-mail in on the server (code, then verify) and returns its token. */
fun signInOnServer(baseUrl: String, email: String, issuedCode: (String) -> String?): String {
    storeCall(baseUrl, "POST", "auth/email/send_verification", json = """{"email":"$email"}""")
    val answer = storeCall(baseUrl, "POST", "auth/email/verify", json = """{"email":"$email","code":"${issuedCode(email)}"}""")
    return answer.get("token").asString
}
