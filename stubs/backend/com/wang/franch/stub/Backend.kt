// A stand-in for the app's backend, which cannot be had here: a small HTTP server on 127.0.0.1 that
// serves the app's API (network/ApiService.kt) from in-memory state seeded by /backend-seed.json.
package com.wang.franch.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.rendering.PDFRenderer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.random.Random

object Backend {
    private val lock = Any()
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    private var base = ""
    private var port = 0

    // In-memory state, guarded by lock.
    private val users = mutableListOf<User>()
    private val bank = mutableListOf<Bank>()
    private val docs = mutableListOf<Doc>()
    private val bills = mutableListOf<Bill>()
    private val deliveries = mutableListOf<Delivery>()
    private val files = HashMap<String, StoredFile>()
    private val pendingCodes = HashMap<String, String>()   // e-mail -> code not yet used
    private val mailed = HashMap<String, String>()         // e-mail -> last code sent
    private val log = mutableListOf<Pair<String, Map<String, String>>>()
    private var nextId = 10001
    private val seedFiles = HashMap<String, ByteArray>()   // images/PDFs drawn from the seed, kept across resets

    /** Every handled API call in order (file downloads excluded): path and its query/form parameters. */
    val requests: List<Pair<String, Map<String, String>>>
        get() = synchronized(lock) { log.toList() }

    fun start(): String = synchronized(lock) {
        if (server == null) {
            System.setProperty("java.awt.headless", "true")
            val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
            s.createContext("/") { handle(it) }
            s.start()
            server = s
            port = s.address.port
            base = "http://127.0.0.1:$port/"
        }
        System.setProperty("franch.api", base)
        load()
        base
    }

    /** Stops listening, as a server out of reach; start() listens again on the same port. */
    fun stop() = synchronized(lock) { server?.stop(0); server = null }

    fun reset() {
        synchronized(lock) { if (server == null) start() else load() }
    }

    fun lastCode(email: String): String? = synchronized(lock) { mailed[email.trim().lowercase()] }

    // ---------------------------------------------------------------- state

    private class User(val id: String, val email: String, val name: String, val number: String,
                       var password: String, val balance: Double, val validBalance: Double)
    private class Bank(val user: String, val amount: Double, val name: String, val time: LocalDateTime,
                       val status: String, val images: List<String>)
    private class Doc(val user: String, val id: String, val contentType: Int, val status: Int?, val date: LocalDate,
                      val createTime: Long, val cooperative: String?, val mount: String?, val name: String,
                      val img: String, val origin: String)
    private class Bill(val user: String, val amount: Double, val time: Long, val status: String)
    private class Good(val time: Long, val name: String, val number: String, val price: Double, val customHouse: String)
    private class Delivery(val user: String, val id: String, val time: Long, val reviewStatus: String,
                           val formUrl: String?, val goods: List<Good>)
    private class StoredFile(val type: String, val bytes: ByteArray)

    // Shapes of backend-seed.json (filled by Gson).
    private class Seed(val users: List<SeedUser>, val bankRecords: List<SeedBank>, val documents: List<SeedDoc>,
                       val bills: List<SeedBill>, val deliveries: List<SeedDelivery>)
    private class SeedUser(val id: String, val email: String, val password: String, val name: String,
                           val number: String, val balance: Double, val validBalance: Double)
    private class SeedBank(val user: String, val time: String, val name: String, val amount: Double,
                           val status: String, val receipts: Int)
    private class SeedDoc(val user: String, val id: String, val contentType: Int, val status: Int?, val time: String,
                          val cooperative: String?, val mount: String?, val name: String)
    private class SeedBill(val user: String, val time: String, val amount: Double, val status: String)
    private class SeedDelivery(val user: String, val id: String, val time: String, val reviewStatus: String,
                               val customsForm: Boolean, val goods: List<SeedGood>)
    private class SeedGood(val name: String, val number: String, val price: Double, val customHouse: String)

    private val MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val MONTH = DateTimeFormatter.ofPattern("yyyy-MM")
    private val DDMMYY = DateTimeFormatter.ofPattern("ddMMyy")
    private const val PNG = "image/png"
    private const val PDF = "application/pdf"

    private fun load() {
        users.clear(); bank.clear(); docs.clear(); bills.clear(); deliveries.clear()
        files.clear(); pendingCodes.clear(); mailed.clear(); log.clear()
        nextId = 10001
        val text = Backend::class.java.getResourceAsStream("/backend-seed.json")
            ?.use { it.readBytes().toString(Charsets.UTF_8) } ?: error("/backend-seed.json is not on the class path")
        val seed = gson.fromJson(text, Seed::class.java)
        for (u in seed.users)
            users += User(u.id, u.email.lowercase(), u.name, u.number, md5(u.password), u.balance, u.validBalance)
        seed.bankRecords.forEachIndexed { i, b ->
            val time = LocalDateTime.parse(b.time, MINUTE)
            val images = (1..b.receipts).map { k ->
                val name = "receipt-${i + 1}-$k.png"
                store(name, PNG, seedFiles.getOrPut(name) { png(b.name, time.format(MINUTE), "${money(b.amount)} EUR", "$k/${b.receipts}") })
            }
            bank += Bank(b.user, b.amount, b.name, time, b.status, images)
        }
        for (d in seed.documents) {
            val time = LocalDateTime.parse(d.time, MINUTE)
            val img = store("${d.id}.png", PNG, seedFiles.getOrPut("${d.id}.png") {
                png(d.name, d.cooperative ?: "", time.format(DAY), d.mount?.let { "$it EUR" } ?: "")
            })
            docs += Doc(d.user, d.id, d.contentType, d.status, time.toLocalDate(), millis(time), d.cooperative, d.mount, d.name, img, img)
        }
        for (b in seed.bills) bills += Bill(b.user, b.amount, millis(LocalDateTime.parse(b.time, MINUTE)), b.status)
        for (d in seed.deliveries) {
            val time = millis(LocalDateTime.parse(d.time, MINUTE))
            val goods = d.goods.map { Good(time, it.name, it.number, it.price, it.customHouse) }
            val form = if (!d.customsForm) null
            else store("customs-${d.id}.pdf", PDF, seedFiles.getOrPut("customs-${d.id}.pdf") { customsPdf(d.id, d.time, goods) })
            deliveries += Delivery(d.user, d.id, time, d.reviewStatus, form, goods)
        }
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimStart('/')
            if (path.startsWith("files/")) {
                val f = synchronized(lock) { files[path.removePrefix("files/")] }
                if (f == null) send(ex, 404, "text/plain", "not found".toByteArray()) else send(ex, 200, f.type, f.bytes)
                return
            }
            val params = LinkedHashMap<String, String>()
            parseForm(ex.requestURI.rawQuery, params)
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = ex.requestBody.readBytes()
            if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body.toString(Charsets.UTF_8), params)
            val reply = synchronized(lock) {
                log += path to params.toMap()
                try {
                    route(path, params, ex.requestHeaders.getFirst("token"), type, body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fail(500, "服务器错误Erreur du serveur", path)
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(raw: String?, into: MutableMap<String, String>) {
        if (raw.isNullOrEmpty()) return
        for (pair in raw.split('&')) {
            if (pair.isEmpty()) continue
            into[URLDecoder.decode(pair.substringBefore('='), Charsets.UTF_8)] =
                URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
        }
    }

    private val PAGED = setOf("record/consumerList", "record/purchaseList", "document/list", "bill/receivedList", "deliver/list")

    private fun ok(data: Any?) = mapOf("code" to 200, "message" to "成功", "data" to data)

    private fun fail(code: Int, message: String, path: String = ""): Map<String, Any?> =
        if (path in PAGED) mapOf("code" to code, "message" to message, "count" to 0, "pageNumber" to 0, "datas" to emptyList<Any>())
        else mapOf("code" to code, "message" to message, "data" to null)

    /** One page of [all] (page from 1), or an error for bad paging parameters. */
    private fun page(all: List<Map<String, Any?>>, p: Map<String, String>, path: String): Map<String, Any?> {
        val page = p["page"]?.trim()?.toIntOrNull() ?: if (p["page"] == null) 1 else 0
        val limit = p["limit"]?.trim()?.toIntOrNull() ?: if (p["limit"] == null) 10 else 0
        if (page < 1 || limit < 1) return fail(400, "分页参数错误Paramètres de page invalides", path)
        val items = all.drop(((page - 1).toLong() * limit).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).take(limit)
        return mapOf("code" to 200, "message" to "成功", "count" to all.size, "pageNumber" to page, "datas" to items)
    }

    private fun route(path: String, p: Map<String, String>, token: String?, type: String, body: ByteArray): Map<String, Any?> {
        when (path) {
            "user/login" -> return login(p)
            "user/sendCode" -> return sendCode(p)
            "user/register" -> return register(p)
            "user/resetPsw" -> return resetPsw(p)
        }
        val user = users.find { it.id == token } ?: return fail(401, "请先登录Veuillez vous connecter", path)
        return when (path) {
            "user/changePass" -> changePass(user, p)
            "user/account" -> ok(mapOf("balance" to user.balance, "validBalance" to user.validBalance))
            "record/consumerList" -> bankList(user, p, path, filtered = true)
            "record/purchaseList" -> bankList(user, p, path, filtered = false)
            "document/list" -> docList(user, p, path)
            "document/upload" -> upload(user, type, body)
            "document/delete" -> deleteDoc(user, p)
            "bill/receivedList" -> page(bills.filter { it.user == user.id }.sortedByDescending { it.time }
                .map { mapOf("amount" to it.amount, "createTime" to it.time, "status" to it.status) }, p, path)
            "bill/chargeCode" -> chargeCode(user, p)
            "deliver/list" -> page(deliveries.filter { it.user == user.id }.sortedByDescending { it.time }.map {
                mapOf("id" to it.id, "createTime" to it.time, "reviewStatus" to it.reviewStatus,
                    "customsClearanceFormPdf" to it.formUrl, "totalAmount" to round2(it.goods.sumOf { g -> g.price }))
            }, p, path)
            "deliver/goods" -> goods(user, p)
            else -> fail(404, "接口不存在Service introuvable")
        }
    }

    // ---------------------------------------------------------------- users

    private fun login(p: Map<String, String>): Map<String, Any?> {
        val email = p["username"]?.trim()?.lowercase().orEmpty()
        val password = p["password"]?.trim()?.lowercase().orEmpty()
        if (email.isEmpty() || password.isEmpty()) return fail(400, "请输入账号和密码Saisissez l'identifiant et le mot de passe")
        val user = users.find { it.email == email } ?: return fail(400, "用户不存在Utilisateur inexistant")
        if (user.password != password) return fail(400, "密码错误Mot de passe incorrect")
        return ok(mapOf("appUserId" to user.id, "name" to user.name, "email" to user.email, "number" to user.number))
    }

    private fun changePass(user: User, p: Map<String, String>): Map<String, Any?> {
        val old = p["oldPassword"]?.trim()?.lowercase().orEmpty()
        val new = p["newPassword"]?.trim()?.lowercase().orEmpty()
        if (old != user.password) return fail(400, "原密码错误Ancien mot de passe incorrect")
        if (new.isEmpty()) return fail(400, "请输入新密码Saisissez le nouveau mot de passe")
        user.password = new
        return ok(null)
    }

    private fun sendCode(p: Map<String, String>): Map<String, Any?> {
        val email = p["email"]?.trim()?.lowercase().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return fail(400, "邮箱格式错误Adresse e-mail invalide")
        val code = String.format(Locale.ROOT, "%06d", Random.nextInt(1_000_000))
        pendingCodes[email] = code
        mailed[email] = code
        println("[mail] $email: $code")
        return ok(null)
    }

    /** True when [code] is the pending code of [email]. */
    private fun codeMatches(email: String, code: String?) = code != null && pendingCodes[email] == code.trim()

    private fun register(p: Map<String, String>): Map<String, Any?> {
        val f = listOf("name", "number", "email", "code", "password").associateWith { p[it]?.trim().orEmpty() }
        if (f.values.any { it.isEmpty() }) return fail(400, "信息不完整Informations incomplètes")
        val email = f.getValue("email").lowercase()
        if (users.any { it.email == email }) return fail(400, "邮箱已被注册Adresse e-mail déjà utilisée")
        if (!codeMatches(email, f["code"])) return fail(400, "验证码错误Code de vérification incorrect")
        pendingCodes.remove(email)
        users += User("u${nextId++}", email, f.getValue("name"), f.getValue("number"), md5(p.getValue("password")), 0.0, 0.0)
        return ok(null)
    }

    private fun resetPsw(p: Map<String, String>): Map<String, Any?> {
        val email = p["email"]?.trim()?.lowercase().orEmpty()
        val password = p["password"].orEmpty()
        if (email.isEmpty() || password.isEmpty()) return fail(400, "信息不完整Informations incomplètes")
        if (!codeMatches(email, p["code"])) return fail(400, "验证码错误Code de vérification incorrect")
        val user = users.find { it.email == email } ?: return fail(404, "用户不存在Utilisateur inexistant")
        pendingCodes.remove(email)
        user.password = md5(password)
        return ok(null)
    }

    // ---------------------------------------------------------------- records

    private fun bankList(user: User, p: Map<String, String>, path: String, filtered: Boolean): Map<String, Any?> {
        var list = bank.filter { it.user == user.id }
        if (filtered) {
            p["createMonthDate"]?.trim()?.takeIf { it.isNotEmpty() }?.let { m -> list = list.filter { it.time.format(MONTH) == m } }
            p["multipleFiledCondition"]?.trim()?.takeIf { it.isNotEmpty() }?.let { t ->
                list = list.filter { it.name.contains(t, ignoreCase = true) || money(it.amount).contains(t) }
            }
            p["montantTTC"]?.trim()?.takeIf { it.isNotEmpty() }?.let { a ->
                val amount = a.toDoubleOrNull() ?: return fail(400, "金额无效Montant invalide", path)
                list = list.filter { Math.abs(it.amount - amount) < 0.005 }
            }
        }
        return page(list.sortedByDescending { it.time }.map {
            val urls = it.images.joinToString(";").ifEmpty { null }
            mapOf("montantTTC" to it.amount, "cooperativeSimpleName" to it.name, "dateDeDepense" to it.time.format(DAY),
                "dateDeDepenseDate" to it.time.format(MINUTE), "status" to it.status, "invoice" to urls, "invoiceImg" to urls)
        }, p, path)
    }

    private fun docList(user: User, p: Map<String, String>, path: String): Map<String, Any?> {
        var list = docs.filter { it.user == user.id }
        p["createMonthDate"]?.trim()?.takeIf { it.isNotEmpty() }?.let { m -> list = list.filter { it.date.format(MONTH) == m } }
        p["multipleFiledCondition"]?.trim()?.takeIf { it.isNotEmpty() }?.let { t ->
            list = list.filter { d -> listOf(d.cooperative, d.name, d.mount).any { it?.contains(t, ignoreCase = true) == true } }
        }
        p["contentType"]?.trim()?.takeIf { it.isNotEmpty() }?.let { c -> list = list.filter { it.contentType.toString() == c } }
        p["invoiceReimbursementStatus"]?.trim()?.takeIf { it.isNotEmpty() }?.let { s -> list = list.filter { it.status?.toString() == s } }
        return page(list.sortedByDescending { it.createTime }.map {
            mapOf("id" to it.id, "contentType" to it.contentType, "invoiceReimbursementStatus" to it.status,
                "manullyDate" to it.date.format(DDMMYY), "cooperativeName" to it.cooperative, "mount" to it.mount,
                "name" to it.name, "imgFileUrl" to it.img, "originFileUrl" to it.origin, "createTime" to it.createTime)
        }, p, path)
    }

    private fun upload(user: User, type: String, body: ByteArray): Map<String, Any?> {
        val boundary = type.toMediaTypeOrNull()?.parameter("boundary") ?: return fail(400, "请求格式错误Requête invalide")
        var owner: String? = null
        var fileName: String? = null
        var pdf: ByteArray? = null
        try {
            MultipartReader(Buffer().write(body), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    when (Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)) {
                        "appUserId" -> owner = part.body.readUtf8()
                        "file" -> {
                            fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                            pdf = part.body.readByteArray()
                        }
                    }
                }
            }
        } catch (e: java.io.IOException) {
            return fail(400, "请求格式错误Requête invalide")
        }
        if (owner != null && owner != user.id) return fail(401, "用户不匹配Utilisateur non autorisé")
        val bytes = pdf ?: return fail(400, "请选择文件Aucun fichier reçu")
        val image = try {
            Loader.loadPDF(bytes).use { d ->
                if (d.numberOfPages == 0) null
                else ByteArrayOutputStream().also { ImageIO.write(PDFRenderer(d).renderImageWithDPI(0, 72f), "png", it) }.toByteArray()
            }
        } catch (e: Exception) {
            null
        } ?: return fail(400, "文件无法读取Fichier PDF illisible")
        val id = (nextId++).toString()
        val now = LocalDateTime.now()
        val img = store("$id.png", PNG, image)
        val origin = store("$id.pdf", PDF, bytes)
        val name = fileName?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "$id.pdf"
        docs += Doc(user.id, id, 1, null, now.toLocalDate(), millis(now), null, null, name, img, origin)
        return ok(null)
    }

    private fun deleteDoc(user: User, p: Map<String, String>): Map<String, Any?> {
        val doc = docs.find { it.user == user.id && it.id == p["id"]?.trim() }
            ?: return fail(404, "记录不存在Enregistrement introuvable")
        docs.remove(doc)
        files.remove("${doc.id}.png")
        files.remove("${doc.id}.pdf")
        return ok(null)
    }

    private fun chargeCode(user: User, p: Map<String, String>): Map<String, Any?> {
        val amount = p["amount"]?.trim()?.toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0) return fail(400, "请输入有效金额Saisissez un montant valide")
        val matrix = QRCodeWriter().encode("appUserId=${user.id}&amount=${amount.toPlainString()}", BarcodeFormat.QR_CODE, 240, 240)
        val img = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height)
            img.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        val url = store("code-${nextId++}.png", PNG, ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
        return ok(mapOf("codeImgUrl" to url))
    }

    private fun goods(user: User, p: Map<String, String>): Map<String, Any?> {
        val id = p["deliverId"]?.trim()?.takeIf { it.isNotEmpty() }
        val mine = deliveries.filter { it.user == user.id }.sortedByDescending { it.time }
        val chosen = if (id == null) mine
        else listOf(mine.find { it.id == id } ?: return fail(404, "运单不存在Livraison introuvable"))
        return ok(chosen.flatMap { it.goods }.map {
            mapOf("createTime" to it.time, "name" to it.name, "number" to it.number, "price" to it.price, "customHouse" to it.customHouse)
        })
    }

    // ---------------------------------------------------------------- helpers

    private fun store(name: String, type: String, bytes: ByteArray): String {
        files[name] = StoredFile(type, bytes)
        return "${base}files/$name"
    }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    private fun millis(t: LocalDateTime) = t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun money(x: Double) = String.format(Locale.ROOT, "%.2f", x)

    private fun round2(x: Double) = Math.round(x * 100) / 100.0

    /** A small receipt-like PNG: a white page with the given lines in black. */
    private fun png(vararg lines: String): ByteArray {
        val img = BufferedImage(360, 200, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, img.width, img.height)
        g.color = Color.BLACK
        g.drawRect(4, 4, img.width - 9, img.height - 9)
        try {
            g.font = Font(Font.SANS_SERIF, Font.PLAIN, 16)
            lines.forEachIndexed { i, s -> g.drawString(s, 20, 40 + i * 34) }
        } catch (e: Throwable) {
            // no usable font on this machine: the page stays without text
        }
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** A one-page customs clearance form listing the delivery's goods. */
    private fun customsPdf(id: String, time: String, goods: List<Good>): ByteArray = PDDocument().use { doc ->
        val page = PDPage(PDRectangle.A4)
        doc.addPage(page)
        val lines = listOf("Customs clearance form", "Delivery $id - $time", "") +
            goods.map { "${it.name}   x${it.number}   ${money(it.price)} EUR   ${it.customHouse}" } +
            listOf("", "Total: ${money(goods.sumOf { it.price })} EUR")
        PDPageContentStream(doc, page).use { cs ->
            cs.beginText()
            cs.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
            cs.setLeading(18f)
            cs.newLineAtOffset(50f, 780f)
            // the standard font only encodes Latin text
            for (line in lines) { cs.showText(line.map { if (it.code in 32..255) it else '?' }.joinToString("")); cs.newLine() }
            cs.endText()
        }
        ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
    }
}
