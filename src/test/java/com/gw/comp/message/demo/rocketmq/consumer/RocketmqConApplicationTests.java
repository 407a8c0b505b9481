/*
 * Checks end to end that each tagged message on the demo topic reaches only its own listener.
 * RocketMQ is started in this JVM once before the tests, uniquely suffixed payloads are sent under
 * each tag, and the captured standard output is searched for each listener's log prefix followed
 * by its payload.
 */
package com.gw.comp.message.demo.rocketmq.consumer;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * 监听器测试
 */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class RocketmqConApplicationTests {

	@BeforeAll
	static void startRocketMQ() throws Exception {
		// Runs once per class, and the servers are not stopped afterwards.
		LocalRocketMQ.start();
	}

	@Test
	void eachListenerLogsOnlyItsTag(CapturedOutput output) throws Exception {
		// The nanoTime suffix makes each payload unique to this run, so the output checks match
		// only messages sent here.
		String registered = "registered-" + System.nanoTime();
		String modify = "modify-" + System.nanoTime();
		DefaultMQProducer producer = new DefaultMQProducer("test-producer");
		producer.setNamesrvAddr("localhost:9876");
		producer.start();
		// Until the broker is routed and the listeners have their queues, a send fails or is skipped, so send again each poll.
		await().atMost(Duration.ofSeconds(60)).pollInterval(Duration.ofSeconds(2)).ignoreExceptions().untilAsserted(() -> {
			producer.send(new Message(MqTopicConstant.DEMO_TOPIC, MqTopicConstant.DEMO_TAG_REGISTERED, registered.getBytes(StandardCharsets.UTF_8)));
			producer.send(new Message(MqTopicConstant.DEMO_TOPIC, MqTopicConstant.DEMO_TAG_MODIFY, modify.getBytes(StandardCharsets.UTF_8)));
			// The registered payload must follow the "经典监听器----" prefix and the modify payload
			// must follow the "经典监听---" prefix.
			assertThat(output.getOut()).contains("经典监听器----" + registered, "经典监听---" + modify);
		});
		producer.shutdown();
		// Checked after every retry send has been made, so no copy of either payload may appear
		// under the other listener's prefix.
		assertThat(output.getOut()).doesNotContain("经典监听器----" + modify, "经典监听---" + registered);
	}
}
