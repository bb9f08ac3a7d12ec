/*
 * Drives the login page in headless Chromium against the login server started in this JVM, with a
 * shared static server, driver, base URL and 20-second wait. These are created once before all
 * tests and torn down after them. Besides the server's own paths, an added /meta page serves
 * index.html with each request parameter whose name starts with "gwt-" inserted as a meta entry
 * before </head>, so a test can set host-page meta values through the URL.
 */
package com.quaneria.stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * The login page as a user sees it: the compiled module from the stand-in server, in headless
 * Chromium.
 */
class LoginPageTest
{
    private static final String NONCE_LOADED = "Sunucu anahtar\u0131 y\u00fcklendi.";

    private static Server s_Server;
    private static ChromeDriver s_Driver;
    private static WebDriverWait s_Wait;
    private static String s_Base;

    @BeforeAll
    static void start() throws Exception
    {
        // Port 0 lets the server take a free port, and the base URL is built from the port it
        // actually bound.
        s_Server = LoginServer.start(0);
        s_Base = "http://127.0.0.1:" + LoginServer.getPort(s_Server);
        // /meta?gwt-...=...: the host page with those meta entries added
        ((ServletContextHandler) s_Server.getHandler()).addServlet(new ServletHolder(new HttpServlet()
        {
            @Override
            protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
            {
                StringBuilder metas = new StringBuilder();
                for (Map.Entry<String, String[]> entry : req.getParameterMap().entrySet())
                {
                    if (entry.getKey().startsWith("gwt-"))
                        metas.append("<meta name=\"" + entry.getKey() + "\" content=\"" + entry.getValue()[0] + "\">");
                }
                String page = new String(LoginServer.class.getResourceAsStream("/webapp/index.html").readAllBytes(),
                    StandardCharsets.UTF_8);
                resp.setContentType("text/html;charset=UTF-8");
                resp.getWriter().print(page.replace("</head>", metas + "</head>"));
            }
        }), "/meta");

        ChromeOptions options = new ChromeOptions();
        options.setBinary("/usr/bin/chromium");
        options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage", "--no-first-run",
            "--disable-background-networking", "--disable-component-update", "--disable-sync",
            "--user-data-dir=" + Files.createTempDirectory("chromium"));
        s_Driver = new ChromeDriver(new ChromeDriverService.Builder()
            .usingDriverExecutable(new File("/usr/bin/chromedriver")).build(), options);
        s_Wait = new WebDriverWait(s_Driver, Duration.ofSeconds(20));
    }

    @AfterAll
    static void stop() throws Exception
    {
        s_Driver.quit();
        s_Server.stop();
    }

    @BeforeEach
    void newVisitor()
    {
        // WebDriver deletes cookies only for the domain of the page it is on, so a page of this
        // server is loaded first. Without that, a remembered user cookie would carry over into the
        // next test.
        s_Driver.get(s_Base + "/applist");
        s_Driver.manage().deleteAllCookies();
    }

    private static void open(String path)
    {
        s_Driver.get(s_Base + "/" + path);
    }

    private static WebElement find(By by)
    {
        return s_Wait.until(ExpectedConditions.visibilityOfElementLocated(by));
    }

    private static void waitForText(String text)
    {
        s_Wait.until(ExpectedConditions.textToBePresentInElementLocated(By.tagName("body"), text));
    }

    private static WebElement user()
    {
        return find(By.className("gwt-TextBox"));
    }

    private static WebElement password()
    {
        return find(By.className("gwt-PasswordTextBox"));
    }

    private static List<WebElement> combos()
    {
        return s_Driver.findElements(By.className("gwt-ListBox"));
    }

    private static void signedInAs(String user, String url)
    {
        s_Wait.until(ExpectedConditions.urlContains(url));
        assertEquals("Signed in as " + user, find(By.id("user")).getText());
    }

    @Test
    void desktopFormOpensInTurkishAndSwitchesToEnglish()
    {
        open("");
        waitForText(NONCE_LOADED);
        assertTrue(find(By.className("title")).getText().endsWith("Sistemine Giri\u015f"));
        assertEquals("Kullan\u0131c\u0131 Ad\u0131", user().getAttribute("placeholder"));
        assertEquals("Sisteme Giri\u015f", find(By.tagName("button")).getText());
        assertTrue(find(By.tagName("img")).getAttribute("src").endsWith("/logo.png"));

        new Select(combos().get(0)).selectByVisibleText("English");
        waitForText("User Login");
        assertEquals("Password", password().getAttribute("placeholder"));
        assertEquals("Login", find(By.tagName("button")).getText());
        assertEquals("User Name", new Select(combos().get(1)).getOptions().get(1).getText());

        // the host page's gwt-nl chooses the first language
        open("meta?gwt-nl=en");
        waitForText("User Login");
        assertEquals("English", new Select(combos().get(0)).getFirstSelectedOption().getText());
    }

    @Test
    void signInChecksTheUserNameAndThePassword()
    {
        open("");
        waitForText(NONCE_LOADED);
        find(By.tagName("button")).click();
        waitForText("L\u00fctfen kullan\u0131c\u0131 ad\u0131 giriniz.");
        assertTrue(s_Driver.findElements(By.className("gwt-DialogBox")).isEmpty());

        user().sendKeys("demo");
        password().sendKeys("wrong");
        find(By.tagName("button")).click();
        assertEquals("Sisteme Giri\u015f Hatas\u0131", find(By.cssSelector(".gwt-DialogBox .Caption")).getText());
        waitForText("Invalid user name or password.");
        find(By.xpath("//button[text()='OK']")).click();

        password().clear();
        password().sendKeys("demo123");
        find(By.className("gwt-SubmitButton")).click();
        signedInAs("demo", "/applist");
    }

    @Test
    void serviceMetaMovesTheProxyAndAMissingKeyAlerts()
    {
        open("meta?gwt-service=/nowhere");
        user().sendKeys("demo");
        password().sendKeys("demo123");
        find(By.tagName("button")).click();
        assertEquals("Oturum Anahtar\u0131", find(By.cssSelector(".gwt-DialogBox .Caption")).getText());
        waitForText("Oturum anahtar\u0131 sunucudan hen\u00fcz okunamad\u0131.");
    }

    @Test
    void rememberedUserIsFilledInWithThePasswordFocused()
    {
        open("");
        waitForText(NONCE_LOADED);
        user().sendKeys("demo");
        password().sendKeys("demo123");
        new Select(combos().get(1)).selectByIndex(1);
        find(By.tagName("button")).click();
        signedInAs("demo", "/applist");

        open("");
        waitForText(NONCE_LOADED);
        assertEquals("demo", user().getAttribute("value"));
        assertEquals(password(), s_Driver.switchTo().activeElement());
        assertEquals("1", new Select(combos().get(1)).getFirstSelectedOption().getAttribute("value"));

        s_Driver.manage().deleteAllCookies();
        open("?user=admin");
        waitForText(NONCE_LOADED);
        assertEquals("admin", user().getAttribute("value"));
        open("meta?gwt-user=guest");
        waitForText(NONCE_LOADED);
        assertEquals("guest", user().getAttribute("value"));
    }

    @Test
    void enterMovesFocusAndCtrlEnterSignsIn()
    {
        open("");
        waitForText(NONCE_LOADED);
        user().sendKeys("demo", Keys.ENTER);
        assertEquals(password(), s_Driver.switchTo().activeElement());

        password().sendKeys("demo123");
        new Actions(s_Driver).keyDown(Keys.CONTROL).sendKeys(Keys.ENTER).keyUp(Keys.CONTROL).perform();
        signedInAs("demo", "/applist");
    }

    @Test
    void mobileFormSignsInAndGoesToTheMobileTarget()
    {
        open("?vm=m");
        waitForText(NONCE_LOADED);
        assertTrue(s_Driver.findElements(By.className("gwt-SubmitButton")).isEmpty());
        find(By.cssSelector("input[type=text]")).sendKeys("demo");
        find(By.cssSelector("input[type=password]")).sendKeys("demo123");
        find(By.xpath("//*[text()='Giri\u015f']")).click();
        signedInAs("demo", "/applist?view=mobile&locale=tr");
    }
}
