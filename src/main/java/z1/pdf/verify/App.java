/*
 * Starts the Spring Boot application, whose scanning and auto-configuration wire the controller to
 * its service.
 */
package z1.pdf.verify;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class App 
{
    public static void main( String[] args )
    {
        SpringApplication.run(App.class, args);
    }
}
