/*
 * Boots the Spring Boot consumer; component scanning registers the RocketMQ listener beans below
 * this package.
 */
package com.gw.comp.message.demo.rocketmq.consumer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;

/**
 * Excluding this auto-configuration means startup needs no database settings.
 */
@SpringBootApplication(exclude = {DataSourceAutoConfiguration.class })
public class RocketmqConApplication {

	public static void main(String[] args) {
		SpringApplication.run(RocketmqConApplication.class, args);
	}
}
