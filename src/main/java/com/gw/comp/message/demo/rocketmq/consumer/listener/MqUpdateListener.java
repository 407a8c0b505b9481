/*
 * Subscribes to the demo topic for messages tagged modify and logs each payload as text.
 * Broadcasting mode delivers every message to each running instance in group "2". The name server
 * address is read from the rocketmq.name-server property.
 */
package com.gw.comp.message.demo.rocketmq.consumer.listener;

import com.gw.comp.message.demo.rocketmq.consumer.MqTopicConstant;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.rocketmq.spring.annotation.MessageModel;
import org.apache.rocketmq.spring.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.core.RocketMQListener;
import org.springframework.stereotype.Service;

/**
 * 修改消息监听器（广播模式）
 *
 */
@Service
@RocketMQMessageListener(topic = MqTopicConstant.DEMO_TOPIC,consumerGroup = "2",nameServer="${rocketmq.name-server}",selectorExpression = MqTopicConstant.DEMO_TAG_MODIFY,messageModel = MessageModel.BROADCASTING)
public class MqUpdateListener implements RocketMQListener<String> {

	private static final Logger log = LogManager.getLogger(MqUpdateListener.class);

	@Override
	public void onMessage(String message) {
		// Because delivery is broadcast, this line runs once on every instance for the same
		// message.
		log.info("经典监听---" + message);
	}
}
