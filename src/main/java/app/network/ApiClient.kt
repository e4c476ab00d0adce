package app.network

import android.text.TextUtils
import android.util.Base64
import common.thread.ThreadFactories
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.Deflater
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import okhttp3.Dispatcher
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink

/**
 * Only the single instance in SingletonHolder is reached through getInstance, so every caller
 * shares one OkHttpClient and its dispatcher.
 */
class ApiClient {

	companion object{

		/**
		 * Stateless helper shared by all requests; it makes a fresh Inflater or Deflater on each
		 * call and ends it afterwards.
		 */
		@JvmField
		val responseDecoder = ResponseDecoder()

		@JvmStatic
		fun getInstance():ApiClient{
			return SingletonHolder.client
		}

		@JvmStatic
		fun verify(hostname: String, session: SSLSession): Boolean {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
		}
	}

	object SingletonHolder {
		var client = ApiClient()
	}

	/**
	 * Base64 of an X.509-encoded RSA public key, with embedded newlines; rsaEncrypt decodes it to
	 * encrypt the per-request key.
	 */
	@JvmField
	val publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGwrg4ViAhfH+ERykeWhvLOKT3\n" +
			"Aj4D+8c18Jy0xlEdUt97MU14uGjJuwhnOubpVjJG1PguR3tdyqqsCXgmKHZG5daz\n" +
			"E75uovZXSG1LVUf0GKA4Kpj4Nci+H347TXEVTjGSS/SnnLMeYtnPEoozqm0CQO53\n" +
			"IMf/nWJ1op4iPqDaoQIDAQAB"

	/**
	 * Assigned once in init, after the dispatcher is configured.
	 */
	@JvmField
	val httpClient: OkHttpClient

	@Throws(Exception::class)
	fun postEncrypted(url: String, content: String): String {
		// An empty url returns an empty string without building a request.
		if (TextUtils.isEmpty(url)) {
			return ""
		}
		var result = ""

		var inputStream: InputStream? = null
		var responseBody: ResponseBody? = null
		try {
			val code = 8
			val random = SecureRandom()
			val buffer = StringBuffer()
			var i = 0
			// Random 8-letter DES key, sent RSA-encrypted in the "token" header
			while (i < code) {
				val randomInt = random.nextInt(255)
				// Bounds are exclusive, so only 'b'..'y' and 'B'..'Y' are accepted, e.g. 100
				// appends 'd' while 97 or 122 add nothing; the ranges don't overlap, so one draw
				// adds at most one letter.
				if (randomInt < 122 && randomInt > 97) {
					buffer.append(randomInt.toChar())
					i++
				}
				if (randomInt < 90 && randomInt > 65) {
					buffer.append(randomInt.toChar())
					i++
				}
			}
			val key = buffer.toString()
			val rsaEncrypt = rsaEncrypt(key.toByteArray(), publicKey)

			// Base64 output is ASCII, so this string is the plain Base64 text of the RSA
			// ciphertext.
			val encrypted = String(Objects.requireNonNull<ByteArray>(rsaEncrypt), Charsets.UTF_8)

			val request = Request.Builder()
				.url(url)
				.post(object : RequestBody() {
					override fun contentType(): MediaType? {
						return "application/octet-stream".toMediaTypeOrNull()
					}

					@Throws(IOException::class)
					override fun writeTo(sink: BufferedSink) {
						// The body is produced whenever OkHttp writes it: raw deflate of the UTF-8
						// content, then DES with this request's key, so the server must reverse
						// both with the key from the token header.
						val deflated = responseDecoder.deflate(content.toByteArray())
						var desEncode: ByteArray? = null
						try {
							desEncode = desEncrypt(deflated, key)
						} catch (e: Throwable) {
						}
						sink.write(desEncode!!)
					}
				})
				.addHeader("token", encrypted)
				.build()
			val response = httpClient.newCall(request).execute()
			response.code

			responseBody = response.body
			inputStream = responseBody!!.byteStream()
			// The response is read as raw deflate data and decoded with UTF-8, mirroring how the
			// request body was built.
			result = responseDecoder.inflate(inputStream, "utf-8")
		} catch (e: Exception) {
			// Every failure is rethrown wrapped, with the original exception kept as the cause.
			throw Exception(e)
		} finally {
			// Stream and body are closed in that order whether the call succeeded or not; close
			// errors are ignored.
			try {
				if (inputStream != null) {
					inputStream.close()
				}
				if (responseBody != null) {
					responseBody.close()
				}
			} catch (e: Throwable) {
			}
		}
		return result
	}

	class ResponseDecoder {
		@Throws(Exception::class)
		fun inflate(inputStream: InputStream, charsetName: String): String {
			val bos = ByteArrayOutputStream()
			var inflated: ByteArrayOutputStream? = null
			var result: String = ""
			try {
				var buffer = ByteArray(1024)
				var len = 0

				while (true) {
					len = inputStream.read(buffer)
					if (len != -1) {
						bos.write(buffer, 0, len)
					} else {
						break
					}
				}
				val byteArray = bos.toByteArray()

				// true selects raw deflate with no zlib header, matching deflate below.
				val decompresser = Inflater(true)
				decompresser.setInput(byteArray)
				decompresser.finished()
				inflated = ByteArrayOutputStream(byteArray.size)
				buffer = ByteArray(1024)
				while (!decompresser.finished()) {
					var count = decompresser.inflate(buffer)
					// No output while input or a dictionary is still needed means the data ended
					// early or needs a preset dictionary, so it fails instead of looping forever.
					if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
						decompresser.end()
						throw IOException("Incomplete deflate data")
					}
					inflated.write(buffer, 0, count)
				}
				decompresser.end()
				try {
					inflated.flush()
				} catch (e: IOException) {
				}
				result = inflated.toString(charsetName)
				return result
			} catch (e: Throwable) {
				throw e
			} finally {
				try {
					bos.close()
					inflated?.close()
				} catch (e: Throwable) {
				}
			}
			return result
		}

		fun deflate(content: ByteArray): ByteArray {
			// Level 9 raw deflate; finish is called before the loop so deflate keeps draining
			// output until finished becomes true.
			val compress = Deflater(Deflater.BEST_COMPRESSION, true)

			compress.setInput(content)
			compress.finish()

			val bytes = ByteArrayOutputStream(content.size)

			val buffer = ByteArray(1024)
			while (!compress.finished()) {
				var count = compress.deflate(buffer)
				bytes.write(buffer, 0, count)
			}

			compress.end()

			try {
				bytes.flush()
				bytes.close()
			} catch (e: IOException) {

			}

			return bytes.toByteArray()
		}

	}

	private fun desEncrypt(data: ByteArray, key: String): ByteArray {
		// The key is eight ASCII letters, giving the eight bytes a DES key takes; mode and padding
		// are the provider defaults for "DES".
		val keySpec = SecretKeySpec(key.toByteArray(), "DES")
		val cipher = Cipher.getInstance("DES")
		cipher.init(Cipher.ENCRYPT_MODE, keySpec)
		return cipher.doFinal(data)
	}

	/**
	 * Returns the Base64 of the PKCS#1 RSA ciphertext with no line wrapping, or null when key is
	 * null or any step throws.
	 */
	fun rsaEncrypt(data: ByteArray, key: String?): ByteArray? {
		if (key != null) {
			try {
				val keyFactory = KeyFactory.getInstance("RSA")
				val keyByte = Base64.decode(publicKey, Base64.DEFAULT)
				// 生成公钥
				val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(keyByte)) as RSAPublicKey
				// 加密数据
				val cp = Cipher.getInstance("RSA/ECB/PKCS1Padding")
				cp.init(Cipher.ENCRYPT_MODE, publicKey)
				return Base64.encode(cp.doFinal(data), Base64.NO_WRAP)
			} catch (e: Exception) {
			}
		}
		return null
	}

	init {
		// The pool keeps no idle core threads, allows up to 10, and hands tasks straight to a
		// thread through the SynchronousQueue.
		val dispatcher = Dispatcher(ThreadPoolExecutor(
			0,
			10, 10, TimeUnit.SECONDS,
			SynchronousQueue<Runnable>(), ThreadFactories.threadFactory("OkHttp DisZ", false)
		)
		)
		// These limits apply only to asynchronous calls; the synchronous execute in postEncrypted
		// is not queued by them.
		dispatcher.maxRequests = 2
		dispatcher.maxRequestsPerHost = 2

		httpClient = OkHttpClient.Builder()
			.followRedirects(true)
			.dispatcher(dispatcher)
			.hostnameVerifier { hostname, session -> verify(hostname, session) }
			.retryOnConnectionFailure(true)
			.build()
	}
}
